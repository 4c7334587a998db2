/*
 * Declares the binding for the contract list layout. It holds typed references to the layout's
 * root CoordinatorLayout and its two ComposeViews, plus the view model variable the layout reads.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_contract_list, and the
 * bind overloads wrap a view that is already inflated. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(). The view model is set through the abstract setViewModel,
 * which the concrete subclass implements to mark bindings dirty and request a rebind.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.contract.ContractListViewModel;

public abstract class FragmentContractListBinding extends ViewDataBinding {

    /**
     * Receives the views already located in the inflated hierarchy; _localFieldCount is how many
     * observable fields the subclass can watch at once.
     */
    protected FragmentContractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView contractsComposeView, ComposeView logInView,
        CoordinatorLayout rootCoordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractsComposeView = contractsComposeView;
        this.logInView = logInView;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
    }

    @NonNull
    public final ComposeView contractsComposeView;

    @NonNull
    public final ComposeView logInView;

    @NonNull
    public final CoordinatorLayout rootCoordinatorLayout;

    @Bindable
    protected ContractListViewModel mViewModel;

    public abstract void setViewModel(@Nullable ContractListViewModel viewModel);

    /**
     * Returns the last value passed to setViewModel, or null if none was set.
     */
    @Nullable
    public ContractListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent, so the result is not attached to any ViewGroup.
     */
    @NonNull
    public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContractListBinding>inflateInternal(inflater, R.layout.fragment_contract_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentContractListBinding>inflateInternal(inflater, R.layout.fragment_contract_list, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_contract_list, since the layout id passed on to bind
     * is fixed.
     */
    @NonNull
    public static FragmentContractListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContractListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentContractListBinding)bind(component, view, R.layout.fragment_contract_list);
    }
}
