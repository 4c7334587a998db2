/*
 * Connects a NordPoolPricesViewModel to the price screen's views. Eight observable fields of the
 * view model drive the loading spinner, the logged-in container, the no-data switch, the today and
 * tomorrow buttons and four price texts. mDirtyFlags is the shared state: bits 0x1 to 0x80 mark
 * one observable field each, 0x100 marks a new view model, 0x200 marks a full invalidation, and
 * the field starts with every bit set. Field listeners (onFieldChange) and setViewModel only set
 * bits and ask for a rebind; executeBindings later takes and clears the bits under the lock,
 * recomputes just the dirty values, re-registers listeners through updateRegistration and writes
 * the results to the views. The constructor must run mapBindings first, because the views it hands
 * to the base class and the three private containers all come from that array.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.gardalix.manslattelecom.R;

public class NordPoolPricesFragmentBindingImpl extends NordPoolPricesFragmentBinding {

    /**
     * Left null, so mapBindings maps no layout includes through it; the no-data layout in slot 10
     * is found through sViewsWithIds instead and wrapped by NordpoolNoDataBinding.bind in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have ids but no bound
        // expressions. Slots 0 to 9 are taken by the tagged views whose tags the constructor
        // clears, so these ids fill slots 10 to 19, and the array needs the 20 slots requested
        // from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noDataLayout, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
        sViewsWithIds.put(R.id.chart, 12);
        sViewsWithIds.put(R.id.timeStripTopDivider, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.timeStripBottomDivider, 15);
        sViewsWithIds.put(R.id.imgvProfitable, 16);
        sViewsWithIds.put(R.id.imgvAvarage, 17);
        sViewsWithIds.put(R.id.imgvHighest, 18);
        sViewsWithIds.put(R.id.imgvLowestPrice, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    public NordPoolPricesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 20-slot array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NordPoolPricesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observable local fields to track, matching local ids
        // 0 to 7 in onFieldChange and updateRegistration. The remaining arguments are the layout's
        // views picked from the array by slot; slot 10 is wrapped in NordpoolNoDataBinding only
        // when present and is otherwise passed as null.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (lv.gardalix.manslattelecom.ui.electricity.nordpool.CustomLineChart) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (bindings[10] != null) ? lv.gardalix.manslattelecom.databinding.NordpoolNoDataBinding.bind((android.view.View) bindings[10]) : null
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Clears the tags that mapBindings used to find the tagged views in slots 0 to 9, so each
        // of those views ends with a null tag.
        this.btnToday.setTag(null);
        this.btnTomorrow.setTag(null);
        this.dataContainer.setTag(null);
        // The root and slots 1 and 9 have no field in the base class, so they are kept here;
        // executeBindings shows slot 1 from loggedIn and slot 9 from isLoading.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.txtAvaragePrice.setTag(null);
        this.txtHighestPrice.setTag(null);
        this.txtLowestPrice.setTag(null);
        this.txtProfitableTime.setTag(null);
        // Links root to this binding; invalidateAll then schedules the first full pass, so the
        // views reflect the view model, or its absence, once executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing whatever bits were set, including the
                // all-ones start value. 0x200 alone is enough because every section mask in
                // executeBindings has the form 0x3NN; for example 0x200 & 0x301 = 0x200, so all
                // eight values are recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or an invalidation, means
            // executeBindings has work to do. The check is locked because the listeners and
            // executeBindings change mDirtyFlags under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id is refused with false so the caller can tell it was
        // not applied.
        if (1 == variableId) {
            setViewModel((lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every section mask. A new view model, even null, therefore makes the
            // next pass re-read all eight fields and move each listener registration from the old
            // fields to the new ones.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules the rebind
        // that applies the new view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // marks bit 1 << slot; for example slot 5 (isToday) sets 0x20. Returning true tells the
        // base class the binding is dirty, while an unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBestTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoggedIn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLowestPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsToday((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHighestPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAveragePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Field id 0 is the notice an ObservableField sends when its whole value is set. Any other
        // property id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by mask 0x302, which re-reads bestTime and rewrites txtProfitableTime.
     */
    private boolean onChangeViewModelBestTime(androidx.databinding.ObservableField<java.lang.String> ViewModelBestTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by mask 0x304, which recomputes the visibility of the container in slot 1.
     */
    private boolean onChangeViewModelLoggedIn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested by mask 0x308, which recomputes dataContainer's visibility.
     */
    private boolean onChangeViewModelNoData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested by mask 0x310, which reformats txtLowestPrice.
     */
    private boolean onChangeViewModelLowestPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelLowestPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested by mask 0x320, which updates both the today and the tomorrow button at
     * once.
     */
    private boolean onChangeViewModelIsToday(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested by mask 0x340, which reformats txtHighestPrice.
     */
    private boolean onChangeViewModelHighestPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelHighestPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested by mask 0x380, which reformats txtAvaragePrice.
     */
    private boolean onChangeViewModelAveragePrice(androidx.databinding.ObservableField<java.lang.String> ViewModelAveragePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a field that changes while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLowestPriceGetResourcesGetStringRString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLowestPrice = null;
        java.lang.String viewModelLowestPriceGet = null;
        int viewModelIsTodayBtnTomorrowAndroidVisibility = 0;
        java.lang.String viewModelBestTimeGet = null;
        java.lang.String viewModelHighestPriceGetResourcesGetStringRString = null;
        java.lang.String viewModelHighestPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoData = null;
        java.lang.Boolean viewModelLoggedInGet = null;
        boolean viewModelLoggedInGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHighestPrice = null;
        // The view model is read once, so every section in this pass uses the same instance even
        // if setViewModel runs meanwhile.
        lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoggedIn = null;
        java.lang.Boolean viewModelNoDataGet = null;
        boolean viewModelNoDataGetBoolean = false;
        int viewModelNoDataGetBooleanViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAveragePriceGetResourcesGetStringRString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBestTime = null;
        java.lang.String viewModelAveragePriceGet = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsToday = null;
        int viewModelIsTodayBtnTodayAndroidVisibility = 0;
        int viewModelLoggedInGetBooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsTodayGet = null;
        boolean viewModelIsTodayGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAveragePrice = null;
        int viewModelIsLoadingGetBooleanViewVISIBLEViewGONE = 0;

        // 0x3ff covers bits 0 to 9. With none of them dirty the compute phase is skipped, and the
        // apply phase below writes nothing either, because its masks are subsets of this one.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 combines the isLoading bit 0x1 with 0x100 and 0x200. For example, setting
            // isLoading alone gives flags 0x1, which enters this section and none of the others.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With no view model the field stays null, updateRegistration(0, null) drops
                    // any listener in slot 0, and safeUnbox turns the null Boolean into false, so
                    // the spinner in slot 9 becomes GONE.
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registers a listener on the current field object so its later set calls
                    // reach onFieldChange as local id 0; doing this on each pass lets a
                    // replacement view model's field take over slot 0.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                    // read safeUnbox(viewModel.isLoading().get())
                    viewModelIsLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsLoadingGetBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read safeUnbox(viewModel.isLoading().get()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGetBooleanViewVISIBLEViewGONE = ((viewModelIsLoadingGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // bestTime is a plain string, so it goes to txtProfitableTime without formatting; a
            // null view model or a null value writes null text.
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getBestTime()
                        viewModelBestTime = viewModel.getBestTime();
                    }
                    updateRegistration(1, viewModelBestTime);


                    if (viewModelBestTime != null) {
                        // read viewModel.getBestTime().get()
                        viewModelBestTimeGet = viewModelBestTime.get();
                    }
            }
            // loggedIn shows the container in slot 1 when true and hides it with GONE otherwise,
            // with a null value counting as false.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getLoggedIn()
                        viewModelLoggedIn = viewModel.getLoggedIn();
                    }
                    updateRegistration(2, viewModelLoggedIn);


                    if (viewModelLoggedIn != null) {
                        // read viewModel.getLoggedIn().get()
                        viewModelLoggedInGet = viewModelLoggedIn.get();
                    }


                    // read safeUnbox(viewModel.getLoggedIn().get())
                    viewModelLoggedInGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedInGet);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelLoggedInGetBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read safeUnbox(viewModel.getLoggedIn().get()) ? View.VISIBLE : View.GONE
                    viewModelLoggedInGetBooleanViewVISIBLEViewGONE = ((viewModelLoggedInGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // noData is inverted: true hides dataContainer with GONE, while false or null shows
            // it.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getNoData()
                        viewModelNoData = viewModel.getNoData();
                    }
                    updateRegistration(3, viewModelNoData);


                    if (viewModelNoData != null) {
                        // read viewModel.getNoData().get()
                        viewModelNoDataGet = viewModelNoData.get();
                    }


                    // read safeUnbox(viewModel.getNoData().get())
                    viewModelNoDataGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataGet);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelNoDataGetBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read safeUnbox(viewModel.getNoData().get()) ? View.GONE : View.VISIBLE
                    viewModelNoDataGetBooleanViewGONEViewVISIBLE = ((viewModelNoDataGetBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // lowestPrice is passed as the single argument to the eur_kwh format string, which is
            // read from txtLowestPrice's resources on every pass through this section.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getLowestPrice()
                        viewModelLowestPrice = viewModel.getLowestPrice();
                    }
                    updateRegistration(4, viewModelLowestPrice);


                    if (viewModelLowestPrice != null) {
                        // read viewModel.getLowestPrice().get()
                        viewModelLowestPriceGet = viewModelLowestPrice.get();
                    }


                    // read @string/eur_kwh
                    viewModelLowestPriceGetResourcesGetStringRString = this.txtLowestPrice.getResources().getString(R.string.eur_kwh);


                    // read String.format(@string/eur_kwh, viewModel.getLowestPrice().get())
                    viewModelLowestPriceGetResourcesGetStringRString = java.lang.String.format(viewModelLowestPriceGetResourcesGetStringRString, viewModelLowestPriceGet);
            }
            // isToday drives the two buttons in opposite directions. True shows btnTomorrow and
            // hides btnToday, while false or null, through safeUnbox, shows btnToday and hides
            // btnTomorrow.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isToday()
                        viewModelIsToday = viewModel.isToday();
                    }
                    updateRegistration(5, viewModelIsToday);


                    if (viewModelIsToday != null) {
                        // read viewModel.isToday().get()
                        viewModelIsTodayGet = viewModelIsToday.get();
                    }


                    // read safeUnbox(viewModel.isToday().get())
                    viewModelIsTodayGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTodayGet);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsTodayGetBoolean) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read safeUnbox(viewModel.isToday().get()) ? View.VISIBLE : View.GONE
                    viewModelIsTodayBtnTomorrowAndroidVisibility = ((viewModelIsTodayGetBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read safeUnbox(viewModel.isToday().get()) ? View.GONE : View.VISIBLE
                    viewModelIsTodayBtnTodayAndroidVisibility = ((viewModelIsTodayGetBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // Same pattern as lowestPrice: highestPrice is formatted through eur_kwh for
            // txtHighestPrice.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getHighestPrice()
                        viewModelHighestPrice = viewModel.getHighestPrice();
                    }
                    updateRegistration(6, viewModelHighestPrice);


                    if (viewModelHighestPrice != null) {
                        // read viewModel.getHighestPrice().get()
                        viewModelHighestPriceGet = viewModelHighestPrice.get();
                    }


                    // read @string/eur_kwh
                    viewModelHighestPriceGetResourcesGetStringRString = this.txtHighestPrice.getResources().getString(R.string.eur_kwh);


                    // read String.format(@string/eur_kwh, viewModel.getHighestPrice().get())
                    viewModelHighestPriceGetResourcesGetStringRString = java.lang.String.format(viewModelHighestPriceGetResourcesGetStringRString, viewModelHighestPriceGet);
            }
            // Same pattern again: averagePrice is formatted through eur_kwh for txtAvaragePrice.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getAveragePrice()
                        viewModelAveragePrice = viewModel.getAveragePrice();
                    }
                    updateRegistration(7, viewModelAveragePrice);


                    if (viewModelAveragePrice != null) {
                        // read viewModel.getAveragePrice().get()
                        viewModelAveragePriceGet = viewModelAveragePrice.get();
                    }


                    // read @string/eur_kwh
                    viewModelAveragePriceGetResourcesGetStringRString = this.txtAvaragePrice.getResources().getString(R.string.eur_kwh);


                    // read String.format(@string/eur_kwh, viewModel.getAveragePrice().get())
                    viewModelAveragePriceGetResourcesGetStringRString = java.lang.String.format(viewModelAveragePriceGetResourcesGetStringRString, viewModelAveragePriceGet);
            }
        }
        // Apply phase: each write uses the same mask as the section that computed its value. A
        // view is therefore touched only when that value was recomputed in this pass, and it never
        // receives the zero the locals start with.
        if ((dirtyFlags & 0x320L) != 0) {

            this.btnToday.setVisibility(viewModelIsTodayBtnTodayAndroidVisibility);
            this.btnTomorrow.setVisibility(viewModelIsTodayBtnTomorrowAndroidVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Shown only when noData is false or null, as computed in the 0x308 section.
            this.dataContainer.setVisibility(viewModelNoDataGetBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Slot 1 follows loggedIn: VISIBLE when true, GONE otherwise.
            this.mboundView1.setVisibility(viewModelLoggedInGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Slot 9 follows isLoading: VISIBLE when true, GONE otherwise.
            this.mboundView9.setVisibility(viewModelIsLoadingGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips the write
            // when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAvaragePrice, viewModelAveragePriceGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHighestPrice, viewModelHighestPriceGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLowestPrice, viewModelLowestPriceGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Written as the raw bestTime value, unlike the three price texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfitableTime, viewModelBestTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
