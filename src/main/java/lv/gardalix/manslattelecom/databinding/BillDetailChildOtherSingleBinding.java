/*
 * Binds the bill_detail_child_other_single layout, a RelativeLayout root with a LinearLayout and
 * three TextViews beneath it, to final fields. Either inflate overload builds the tree and
 * delegates to bind, and bind can also wrap a tree inflated elsewhere. It finds the four children
 * by id in a fixed order. It either returns a complete instance or throws, naming the first id it
 * could not find.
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

public final class BillDetailChildOtherSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOriginalChargeAmount;

  @NonNull
  public final TextView tvTitle;

  private BillDetailChildOtherSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRight, @NonNull TextView tvAmount,
      @NonNull TextView tvOriginalChargeAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.tvAmount = tvAmount;
    this.tvOriginalChargeAmount = tvOriginalChargeAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildOtherSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildOtherSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment under this method's control.
    // With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.bill_detail_child_other_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildOtherSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvOriginalChargeAmount;
      TextView tvOriginalChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalChargeAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type fails here
      // with ClassCastException.
      return new BillDetailChildOtherSingleBinding((RelativeLayout) rootView, llRight, tvAmount,
          tvOriginalChargeAmount, tvTitle);
    }
    // Suppose llRight, tvAmount and tvOriginalChargeAmount are found and tvTitle is absent. Then
    // id was last set to R.id.tvTitle, so the message names that resource as package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
