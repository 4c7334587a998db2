/*
 * Implements the contract list binding by switching which of two ComposeViews is shown, based on
 * the view model's isLoggedIn ObservableField. State lives in mDirtyFlags: bit 0x1 marks a change
 * in isLoggedIn, 0x2 a new view model, and 0x4 a full invalidation. Setters and listeners set
 * these bits under a lock and call requestRebind; executeBindings later takes and clears them and
 * applies visibility. A listener on isLoggedIn is registered at local field id 0 during
 * executeBindings, and its changes come back through onFieldChange.
 */
package lv.gardalix.manslattelecom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentContractListBindingImpl extends FragmentContractListBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentContractListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 3 views: index 0 is the root
        // CoordinatorLayout, 1 the contracts view and 2 the log-in view, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContractListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only one observable field, isLoggedIn, is watched at a
        // time.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.contractsComposeView.setTag(null);
        this.logInView.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both visibilities even before a
        // view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x4 alone already matches the 0x7 mask and causes a
            // full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            setViewModel((lv.gardalix.manslattelecom.ui.contract.ContractListViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lv.gardalix.manslattelecom.ui.contract.ContractListViewModel ViewModel) {
        // mViewModel is written before the dirty bit is set, so the scheduled pass reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the viewModel property, the same id that setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot that updateRegistration(0, ...) gives to isLoggedIn; other
        // ids are not watched and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoggedIn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            // Returning true tells the framework that a rebind is needed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a change arriving during the
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoggedInGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoggedIn = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInViewGONEViewVISIBLE = 0;
        lv.gardalix.manslattelecom.ui.contract.ContractListViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any kind of change recomputes both visibilities from
        // scratch.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the field null, safeUnbox(null) gives false, and the
                // result is contracts GONE and log-in VISIBLE.
                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                // Re-registers the listener on each pass. It moves to a new field if the view
                // model or its field changed, and is removed when the field is null.
                updateRegistration(0, viewModelIsLoggedIn);


                if (viewModelIsLoggedIn != null) {
                    // read viewModel.isLoggedIn.get()
                    viewModelIsLoggedInGet = viewModelIsLoggedIn.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggedIn.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggedInGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggedIn.get()))?View.GONE:View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggedIn.get()))?View.VISIBLE:View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isLoggedIn holding true makes contractsComposeView VISIBLE and logInView GONE;
        // false or null gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x7L) != 0) {

            this.contractsComposeView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInViewGONEViewVISIBLE);
            this.logInView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggedInViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
