/*
 * Declares the data-binding API for fragment_bill_detail. It has typed fields for the toolbar,
 * scroll view, list and price containers, the paid and unpaid bottom panels, two PDF buttons with
 * their progress bars, a pay container with its loader and two pairs of amount text views, plus a
 * bindable BillDetailViewModel. The class is abstract: every inflate and bind overload goes
 * through ViewDataBinding, which builds the concrete subclass registered for the layout id, and
 * setViewModel is left to that subclass.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel;

public abstract class FragmentBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar billDetailToolbar;

  @NonNull
  public final ConstraintLayout clPayContainer;

  @NonNull
  public final ConstraintLayout llButtons;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar pdfLoader;

  @NonNull
  public final ProgressBar pdfLoader2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottomPaid;

  @NonNull
  public final RelativeLayout rlBottomUnpaid;

  @NonNull
  public final Button rlPdfButton;

  @NonNull
  public final Button rlPdfButton2;

  @NonNull
  public final RelativeLayout rlPdfButtonLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvAmountText2;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvAmountValue2;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel and the click handlers.
   * It stays null until a view model is set.
   */
  @Bindable
  protected BillDetailViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass. Several parameters share a type (four
   * TextViews, three ProgressBars, four RelativeLayouts), so the argument order must match this
   * list exactly. _localFieldCount is the number of observed fields, which the subclass passes as
   * zero.
   */
  protected FragmentBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar billDetailToolbar, ConstraintLayout clPayContainer,
      ConstraintLayout llButtons, LinearLayout llList, LinearLayout llPriceContainer,
      ProgressBar pbLoader, ProgressBar pdfLoader, ProgressBar pdfLoader2,
      RelativeLayout rlBottom, RelativeLayout rlBottomPaid, RelativeLayout rlBottomUnpaid,
      Button rlPdfButton, Button rlPdfButton2, RelativeLayout rlPdfButtonLayout,
      ScrollView scrollView, TextView tvAmountText, TextView tvAmountText2, TextView tvAmountValue,
      TextView tvAmountValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billDetailToolbar = billDetailToolbar;
    this.clPayContainer = clPayContainer;
    this.llButtons = llButtons;
    this.llList = llList;
    this.llPriceContainer = llPriceContainer;
    this.pbLoader = pbLoader;
    this.pdfLoader = pdfLoader;
    this.pdfLoader2 = pdfLoader2;
    this.rlBottom = rlBottom;
    this.rlBottomPaid = rlBottomPaid;
    this.rlBottomUnpaid = rlBottomUnpaid;
    this.rlPdfButton = rlPdfButton;
    this.rlPdfButton2 = rlPdfButton2;
    this.rlPdfButtonLayout = rlPdfButtonLayout;
    this.scrollView = scrollView;
    this.tvAmountText = tvAmountText;
    this.tvAmountText2 = tvAmountText2;
    this.tvAmountValue = tvAmountValue;
    this.tvAmountValue2 = tvAmountValue2;
  }

  /**
   * Abstract because storing the model must also set a dirty flag and request a rebind, and the
   * subclass does both.
   */
  public abstract void setViewModel(@Nullable BillDetailViewModel viewModel);

  @Nullable
  public BillDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight to the inflater. The layout
    // id decides which binding class is created.
    return ViewDataBinding.<FragmentBillDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the binding's root is the inflated layout even though no parent is given.
    return ViewDataBinding.<FragmentBillDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_detail, null, false, component);
  }

  public static FragmentBillDetailBinding bind(@NonNull View view) {
    // Uses the same default component as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, keyed by layout id. That call returns the
    // general binding type, so the result is cast to this class.
    return (FragmentBillDetailBinding)bind(component, view, R.layout.fragment_bill_detail);
  }
}
