/*
 * Declares the view fields and view model slot for the data-binding layout
 * nord_pool_prices_fragment: two buttons, a chart, price text views with icons, a pager, dividers
 * and a nested no-data binding. The class is abstract; setViewModel has no body here and is left
 * to a subclass, while construction goes through ViewDataBinding. Each inflate and bind overload
 * without a component fetches DataBindingUtil's default component and forwards to the matching
 * component overload. Those overloads pass this layout's id to ViewDataBinding, which builds the
 * binding.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.electricity.nordpool.CustomLineChart;
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesViewModel;

public abstract class NordPoolPricesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnToday;

  @NonNull
  public final MaterialButton btnTomorrow;

  @NonNull
  public final CustomLineChart chart;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView imgvAvarage;

  @NonNull
  public final ImageView imgvHighest;

  @NonNull
  public final ImageView imgvLowestPrice;

  @NonNull
  public final ImageView imgvProfitable;

  /**
   * Nested binding for the no-data section, held as a binding object rather than as a plain view.
   */
  @NonNull
  public final NordpoolNoDataBinding noDataLayout;

  @NonNull
  public final View timeStripBottomDivider;

  @NonNull
  public final View timeStripTopDivider;

  @NonNull
  public final TextView txtAvaragePrice;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHighestPrice;

  @NonNull
  public final TextView txtLowestPrice;

  @NonNull
  public final TextView txtProfitableTime;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected NordPoolPricesViewModel mViewModel;

  /**
   * Only a subclass can call this. The first three arguments go to ViewDataBinding unchanged, and
   * the views are stored in final fields that are never reassigned.
   */
  protected NordPoolPricesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnToday, MaterialButton btnTomorrow, CustomLineChart chart,
      RelativeLayout dataContainer, ImageView imgvAvarage, ImageView imgvHighest,
      ImageView imgvLowestPrice, ImageView imgvProfitable, NordpoolNoDataBinding noDataLayout,
      View timeStripBottomDivider, View timeStripTopDivider, TextView txtAvaragePrice,
      TextView txtDate, TextView txtHighestPrice, TextView txtLowestPrice,
      TextView txtProfitableTime, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToday = btnToday;
    this.btnTomorrow = btnTomorrow;
    this.chart = chart;
    this.dataContainer = dataContainer;
    this.imgvAvarage = imgvAvarage;
    this.imgvHighest = imgvHighest;
    this.imgvLowestPrice = imgvLowestPrice;
    this.imgvProfitable = imgvProfitable;
    this.noDataLayout = noDataLayout;
    this.timeStripBottomDivider = timeStripBottomDivider;
    this.timeStripTopDivider = timeStripTopDivider;
    this.txtAvaragePrice = txtAvaragePrice;
    this.txtDate = txtDate;
    this.txtHighestPrice = txtHighestPrice;
    this.txtLowestPrice = txtLowestPrice;
    this.txtProfitableTime = txtProfitableTime;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable NordPoolPricesViewModel viewModel);

  @Nullable
  public NordPoolPricesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NordPoolPricesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the plain ViewBinding classes, attachToRoot is passed straight through, and
   * ViewDataBinding.inflateInternal does both the inflating and the binding.
   */
  @NonNull
  @Deprecated
  public static NordPoolPricesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NordPoolPricesFragmentBinding>inflateInternal(inflater, R.layout.nord_pool_prices_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NordPoolPricesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NordPoolPricesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NordPoolPricesFragmentBinding>inflateInternal(inflater, R.layout.nord_pool_prices_fragment, null, false, component);
  }

  public static NordPoolPricesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this class's layout id along with the view, so ViewDataBinding builds the binding for
   * nord_pool_prices_fragment. The cast narrows the returned ViewDataBinding to this type.
   */
  @Deprecated
  public static NordPoolPricesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NordPoolPricesFragmentBinding)bind(component, view, R.layout.nord_pool_prices_fragment);
  }
}
