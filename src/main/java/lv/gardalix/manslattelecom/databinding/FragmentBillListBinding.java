/*
 * Declares the data binding for the fragment_bill_list layout: it holds the three child views it
 * is given and a bindable view model, and its static factories produce a concrete binding. Each
 * inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its deprecated counterpart, which asks ViewDataBinding to inflate or
 * bind R.layout.fragment_bill_list. The view model is written only by the abstract setViewModel
 * and read back by getViewModel.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.bills.BillListViewModel;

public abstract class FragmentBillListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billListRv;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ComposeView logInView;

  @Bindable
  protected BillListViewModel mViewModel;

  /**
   * Views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected FragmentBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billListRv, ProgressBar loading, ComposeView logInView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billListRv = billListRv;
    this.loading = loading;
    this.logInView = logInView;
  }

  public abstract void setViewModel(@Nullable BillListViewModel viewModel);

  @Nullable
  public BillListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns whichever binding the library maps to this layout, typed here as
    // FragmentBillListBinding.
    return ViewDataBinding.<FragmentBillListBinding>inflateInternal(inflater, R.layout.fragment_bill_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentBillListBinding>inflateInternal(inflater, R.layout.fragment_bill_list, null, false, component);
  }

  public static FragmentBillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding class.
    return (FragmentBillListBinding)bind(component, view, R.layout.fragment_bill_list);
  }
}
