/*
 * Wraps the bill_detail_child_new_discount_block layout in an object that exposes its LinearLayout
 * root and four TextViews as final fields. Both inflate overloads build the view tree and hand it
 * to bind, which can also be called on a tree inflated elsewhere. bind looks up each child by id
 * in a fixed order. It either returns a fully populated instance or throws, so no instance ever
 * holds a null view.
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

public final class BillDetailChildNewDiscountBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountEnded;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvNew;

  private BillDetailChildNewDiscountBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountEnded, @NonNull TextView tvDivider,
      @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvDiscountEnded = tvDiscountEnded;
    this.tvDivider = tvDivider;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildNewDiscountBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildNewDiscountBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets the parent supply layout parameters without attaching the
    // view. The root is added explicitly below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bill_detail_child_new_discount_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildNewDiscountBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountEnded;
      TextView tvDiscountEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountEnded == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new BillDetailChildNewDiscountBlockBinding((LinearLayout) rootView, tvDiscount,
          tvDiscountEnded, tvDivider, tvNew);
    }
    // If tvDiscount and tvDiscountEnded are found but tvDivider is not, the break leaves id at
    // R.id.tvDivider. The message then ends with its package:id/tvDivider resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
