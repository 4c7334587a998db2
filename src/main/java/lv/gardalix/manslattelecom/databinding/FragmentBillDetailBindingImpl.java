/*
 * Concrete binding for fragment_bill_detail: it resolves the layout's views into one array, passes
 * them to the abstract parent, and wires three buttons to the BillDetailViewModel. Clicks go
 * through numbered callbacks into _internalCallbackOnClick, which reads the current view model at
 * click time and calls onPdfClicked for either PDF button or onPayClicked for the third button. A
 * dirty-flag word, guarded by synchronizing on this, records pending work. executeBindings clears
 * the word and attaches listeners only when the full-invalidate bit is set, so listeners are
 * attached per invalidateAll, not per view-model change.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.gardalix.manslattelecom.R;

public class FragmentBillDetailBindingImpl extends FragmentBillDetailBinding implements lv.gardalix.manslattelecom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed; they
        // hold the root and the three clickable buttons, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.billDetailToolbar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.llList, 6);
        sViewsWithIds.put(R.id.rlBottom, 7);
        sViewsWithIds.put(R.id.rlBottomPaid, 8);
        sViewsWithIds.put(R.id.pdfLoader2, 9);
        sViewsWithIds.put(R.id.tvAmountText2, 10);
        sViewsWithIds.put(R.id.tvAmountValue2, 11);
        sViewsWithIds.put(R.id.rlBottomUnpaid, 12);
        sViewsWithIds.put(R.id.llPriceContainer, 13);
        sViewsWithIds.put(R.id.tvAmountText, 14);
        sViewsWithIds.put(R.id.tvAmountValue, 15);
        sViewsWithIds.put(R.id.llButtons, 16);
        sViewsWithIds.put(R.id.rlPdfButtonLayout, 17);
        sViewsWithIds.put(R.id.pdfLoader, 18);
        sViewsWithIds.put(R.id.clPayContainer, 19);
        sViewsWithIds.put(R.id.pbLoader, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The pay button is held only in this private field and is not exposed on the parent class.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public FragmentBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots, indexes 0 through 20, which covers the highest index 20 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, which is why onFieldChange always returns false. The casts
        // rely on each slot holding the view type the layout defines at that index.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.rlPdfButton.setTag(null);
        this.rlPdfButton2.setTag(null);
        // Stores this binding on the root view so a later lookup for that view can return it.
        setRootTag(root);
        // listeners
        mCallback2 = new lv.gardalix.manslattelecom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new lv.gardalix.manslattelecom.generated.callback.OnClickListener(this, 3);
        mCallback1 = new lv.gardalix.manslattelecom.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set every flag bit, and replaces them with just
        // 0x2. The first executeBindings pass then attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. executeBindings
                // has no work that depends on that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the one used for viewModel, the same id passed to
        // notifyPropertyChanged. Any other id returns false to signal that nothing was set.
        if (1 == variableId) {
            setViewModel((lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not act on. The new model still takes
            // effect because the click handlers read mViewModel when a button is pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means flags set by another thread after this
            // point start a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel viewModel = mViewModel;
        // Only the full-invalidate bit attaches listeners. If setViewModel alone left dirtyFlags
        // at 0x1, this pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
            this.rlPdfButton.setOnClickListener(mCallback2);
            this.rlPdfButton2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel fresh, and a null model turns the click into a no-op instead
        // of throwing.
        switch(sourceId) {
            case 2: {
                // viewModel
                lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPdfClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPayClicked();
                }
                break;
            }
            // Source 1 is rlPdfButton2, which calls the same onPdfClicked as source 2.
            case 1: {
                // viewModel
                lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPdfClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
