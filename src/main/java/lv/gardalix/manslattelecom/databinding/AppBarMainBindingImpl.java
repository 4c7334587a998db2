/*
 * Implements the app_bar_main binding. The constructor files the views into a five-slot array and
 * hands them to the base class. Changes are recorded as bits in mDirtyFlags: 0x1 when the
 * toolbar-visibility observable changes, 0x2 when a new view model is set, and 0x4 for a full
 * invalidation. executeBindings reads and clears those bits, re-registers the observable, and
 * shows or hides main_toolbar. Access to the flags is synchronized on the binding, so setters on
 * other threads can mark work while a pass runs.
 */
package lv.gardalix.manslattelecom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lv.gardalix.manslattelecom.R;

public class AppBarMainBindingImpl extends AppBarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (coordinatorLayout), slot 1 main_toolbar (bound: tag binding_1); the other ids take 2 to 4.
        sIncludes = null;
        // Ids not listed here never get a slot and get no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_no_network_message_fl, 2);
        sViewsWithIds.put(R.id.main_tab_layout, 3);
        sViewsWithIds.put(R.id.dim_view, 4);
    }

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: the root, the tagged toolbar and the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields watched: the view model's showToolbar.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the tags set by the layout, so the views' tags are free for app code.
        this.coordinatorLayout.setTag(null);
        this.mainToolbar.setTag(null);
        // Stores this binding on the root, which lets a later bind of the same view return it.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass runs even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x7 mask in executeBindings treats 0x4 like any
                // other bit, so nothing pending is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the view model's variable id; any other id returns false so the caller knows
        // nothing was set.
        if (1 == variableId) {
            setViewModel((lv.gardalix.manslattelecom.ui.mainactivity.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable lv.gardalix.manslattelecom.ui.mainactivity.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; the rebind below then runs executeBindings, which
            // reads the new model's showToolbar.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's own viewModel property know it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showToolbar observable registered in executeBindings.
                return onChangeViewModelShowToolbar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowToolbar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowToolbar, int fieldId) {
        // ObservableField.set reports with fieldId 0; other field ids do not mark a rebind.
        if (fieldId == 0) {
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
            // Reads and clears the flags in one locked step, so a change that arrives during the
            // pass sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowToolbar = null;
        java.lang.Boolean viewModelShowToolbarGet = null;
        int viewModelShowToolbarViewVISIBLEViewGONE = 0;
        lv.gardalix.manslattelecom.ui.mainactivity.MainActivityViewModel viewModel = mViewModel;

        // Any of the three bits recomputes visibility, because all of them can change the shown
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowToolbar()
                    viewModelShowToolbar = viewModel.getShowToolbar();
                }
                // Called even with null, which drops the old model's observable when the view
                // model is replaced or cleared.
                updateRegistration(0, viewModelShowToolbar);
                if (viewModelShowToolbar != null) {
                    // read viewModel.getShowToolbar().get()
                    viewModelShowToolbarGet = viewModelShowToolbar.get();
                }
                // read safeUnbox(viewModel.getShowToolbar().get()) ? View.VISIBLE : View.GONE
                viewModelShowToolbarViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowToolbarGet)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written on every pass with any dirty bit, even when the value has not changed.
            this.mainToolbar.setVisibility(viewModelShowToolbarViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
