/*
 * Abstract data binding for app_bar_main. Each inflate overload goes to
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload goes to
 * ViewDataBinding.bind. The data binding library then builds the concrete subclass, which fills
 * the view fields and reacts to the view model. The overloads without a component use
 * DataBindingUtil's default component.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivityViewModel;

/**
 * Binding for the app_bar_main layout: the main activity's toolbar, no-network banner, bottom tabs
 * and dim overlay, plus the view model that subclasses store through setViewModel.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as a plain View, since the binding only gives it an id and sets nothing on it.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout mainNoNetworkMessageFl;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final MaterialToolbar mainToolbar;

  @Bindable
  protected MainActivityViewModel mViewModel;

  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, View dimView, FrameLayout mainNoNetworkMessageFl,
      TabLayout mainTabLayout, MaterialToolbar mainToolbar) {
    // The base class keeps the root and the count of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.dimView = dimView;
    this.mainNoNetworkMessageFl = mainNoNetworkMessageFl;
    this.mainTabLayout = mainTabLayout;
    this.mainToolbar = mainToolbar;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, or the views keep
   * showing the old model.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    // Null until setViewModel has been called, and null again if it is set to null.
    return mViewModel;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the one to use; it fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class from the layout id, so this works only while
    // app_bar_main stays a data binding layout.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's layout_ attributes are not applied.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    // The view must be the inflated root of app_bar_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts the library to return this layout's binding for the given layout id.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
