/*
 * Binds the bill_detail_child_address_group_charge_periodrow layout, rooted at a RelativeLayout,
 * to typed fields: a LinearLayout, three TextViews and a plain divider View. Both inflate
 * overloads funnel into bind, which is also the entry point for a view inflated elsewhere. bind
 * checks five ids in declaration order and throws on the first one missing, so it never returns a
 * partly filled binding.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class BillDetailChildAddressGroupChargePeriodrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvPAmount;

  @NonNull
  public final TextView tvPOriginalChargeAmount;

  @NonNull
  public final TextView tvPTitle;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  private BillDetailChildAddressGroupChargePeriodrowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRight, @NonNull TextView tvPAmount,
      @NonNull TextView tvPOriginalChargeAmount, @NonNull TextView tvPTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.tvPAmount = tvPAmount;
    this.tvPOriginalChargeAmount = tvPOriginalChargeAmount;
    this.tvPTitle = tvPTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static BillDetailChildAddressGroupChargePeriodrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildAddressGroupChargePeriodrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind
    // needs; when attachToParent is true the root is added to parent afterwards, before binding.
    View root = inflater.inflate(R.layout.bill_detail_child_address_group_charge_periodrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildAddressGroupChargePeriodrowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress; a break leaves it pointing at the missing
    // view, e.g. a layout lacking only vDivider passes the first four checks and ends with id
    // equal to R.id.vDivider.
    missingId: {
      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvPAmount;
      TextView tvPAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPAmount == null) {
        break missingId;
      }

      id = R.id.tvPOriginalChargeAmount;
      TextView tvPOriginalChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPOriginalChargeAmount == null) {
        break missingId;
      }

      id = R.id.tvPTitle;
      TextView tvPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new BillDetailChildAddressGroupChargePeriodrowBinding((RelativeLayout) rootView,
          llRight, tvPAmount, tvPOriginalChargeAmount, tvPTitle, vDivider);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
