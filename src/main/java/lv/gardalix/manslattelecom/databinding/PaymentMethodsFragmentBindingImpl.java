/*
 * Keeps the payment methods screen's retry button and content area in step with the view model's
 * noData and isLoading values. setViewModel, invalidateAll and the change callbacks for the two
 * observed values record bits in mDirtyFlags under a lock on this object, and a rebind follows.
 * executeBindings then takes and clears the bits, reads the values again and sets the two
 * visibilities. It also renews the observation of isLoading and noData through registrations at
 * slots 0 and 1, which onFieldChange dispatches back.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.gardalix.manslattelecom.R;

public class PaymentMethodsFragmentBindingImpl extends PaymentMethodsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 2
        // are absent here and are filled from the root and the two bound views, whose tags the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paymentInfoSheet, 3);
        sViewsWithIds.put(R.id.paymentMethodsToolbarLayout, 4);
        sViewsWithIds.put(R.id.paymentMethodsToolbar, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.paymentReceiverText, 7);
        sViewsWithIds.put(R.id.paymentReceiver, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.bankContainer, 10);
        sViewsWithIds.put(R.id.bankTariffTextView, 11);
        sViewsWithIds.put(R.id.cardContainer, 12);
        sViewsWithIds.put(R.id.cardTariffTextView, 13);
        sViewsWithIds.put(R.id.shadow, 14);
        sViewsWithIds.put(R.id.pbLoader, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaymentMethodsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 through 15, the highest slot being 15 in
        // the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PaymentMethodsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed values this binding tracks, matching slots 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.btnTryAgain.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll runs after every view field is assigned, since the rebind it requests
        // reads btnTryAgain and content.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh; it lies inside both the 0xe and 0xf masks, so
                // both visibilities are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those left by setViewModel or the change callbacks, counts as
            // a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id notifyPropertyChanged reports in
        // setViewModel; any other id returns false and the value is ignored.
        if (1 == variableId) {
            setViewModel((lv.gardalix.manslattelecom.ui.payments.PaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lv.gardalix.manslattelecom.ui.payments.PaymentMethodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; it lies in both masks, so the next pass reads noData
            // and isLoading from the new model and moves the registrations to its values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading LiveData and slot 1 the noData field, as registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0, a change of the whole value, sets bit 0x1; returning true asks the
        // library for a rebind, while false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoData, int fieldId) {
        // Same rule as for isLoading, but sets bit 0x2, which also falls in the 0xe mask that
        // governs the retry button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // during this pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelNoDataGet = false;
        boolean viewModelIsLoadingGetValueBoolean = false;
        lv.gardalix.manslattelecom.ui.payments.PaymentMethodsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoData = null;
        java.lang.Boolean viewModelNoDataGetJavaLangObjectNull = null;
        int viewModelNoDataViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingBooleanViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                    // read viewModel.noData
                    viewModelNoData = (viewModel != null) ? viewModel.getNoData() : null;

                    // Registers slot 1 again every time this block runs, so the observer follows
                    // whatever noData object the current model returns.
                    updateRegistration(1, viewModelNoData);


                    if (viewModelNoData != null) {
                        // read viewModel.noData.get()
                        viewModelNoDataGetJavaLangObjectNull = viewModelNoData.get();
                    }


                    // read safeUnbox(viewModel.noData.get())
                    viewModelNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataGetJavaLangObjectNull);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelNoDataGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Bit 0x100 is set only when noData is false; it gates the isLoading read below,
                // so with noData true the loading value is neither read nor registered again.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelNoDataGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelNoData.get() ? View.VISIBLE : View.GONE
                    viewModelNoDataViewVISIBLEViewGONE = ((viewModelNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: noData false and isLoading true set 0x100, so isLoading is read and unboxed to
        // true; a null LiveData or null value unboxes to false.
        if ((dirtyFlags & 0x100L) != 0) {



                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;

                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        // noData true forces the loading result to true, so the content is hidden whenever the
        // retry button is shown.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModelNoData.get() ? true : safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueBoolean = ((viewModelNoDataGet) ? (true) : (viewModelIsLoadingGetValueBoolean));
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsLoadingGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelIsLoading ? View.GONE : View.VISIBLE
                    viewModelIsLoadingBooleanViewGONEViewVISIBLE = ((viewModelIsLoadingGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The retry button is changed only when noData, the model or a full refresh changed; a
        // change to isLoading alone leaves it as it is.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnTryAgain.setVisibility(viewModelNoDataViewVISIBLEViewGONE);
        }
        // Content is VISIBLE only when noData and isLoading are both false; any other combination
        // gives GONE.
        if ((dirtyFlags & 0xfL) != 0) {

            this.content.setVisibility(viewModelIsLoadingBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
