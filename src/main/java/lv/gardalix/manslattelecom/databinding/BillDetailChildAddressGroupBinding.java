/*
 * Binds the bill_detail_child_address_group layout to typed fields: a title TextView, two
 * TextViews named as buttons, and two LinearLayouts. Both inflate overloads funnel into bind,
 * which finds the five children by ID in a fixed order. It constructs the binding only when all
 * five exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class BillDetailChildAddressGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView even though it is named a button, so any TextView in the layout satisfies
   * the lookup. This class attaches no click handling.
   */
  @NonNull
  public final TextView billDetailConsumptionButton;

  @NonNull
  public final LinearLayout billDetailElectricityButtons;

  @NonNull
  public final TextView billDetailFaqButton;

  @NonNull
  public final LinearLayout llCharges;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Three TextView and two LinearLayout parameters are passed by position from bind, so reordering
   * either side would silently swap views of the same type.
   */
  private BillDetailChildAddressGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billDetailConsumptionButton,
      @NonNull LinearLayout billDetailElectricityButtons, @NonNull TextView billDetailFaqButton,
      @NonNull LinearLayout llCharges, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.billDetailConsumptionButton = billDetailConsumptionButton;
    this.billDetailElectricityButtons = billDetailElectricityButtons;
    this.billDetailFaqButton = billDetailFaqButton;
    this.llCharges = llCharges;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildAddressGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildAddressGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout params. Attaching happens next,
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bill_detail_child_address_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildAddressGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break lands at the throw with id naming the first absent
    // view.
    missingId: {
      id = R.id.billDetailConsumptionButton;
      TextView billDetailConsumptionButton = ViewBindings.findChildViewById(rootView, id);
      if (billDetailConsumptionButton == null) {
        break missingId;
      }

      id = R.id.billDetailElectricityButtons;
      LinearLayout billDetailElectricityButtons = ViewBindings.findChildViewById(rootView, id);
      if (billDetailElectricityButtons == null) {
        break missingId;
      }

      id = R.id.billDetailFaqButton;
      TextView billDetailFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (billDetailFaqButton == null) {
        break missingId;
      }

      id = R.id.llCharges;
      LinearLayout llCharges = ViewBindings.findChildViewById(rootView, id);
      if (llCharges == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BillDetailChildAddressGroupBinding((LinearLayout) rootView,
          billDetailConsumptionButton, billDetailElectricityButtons, billDetailFaqButton,
          llCharges, tvGroupTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
