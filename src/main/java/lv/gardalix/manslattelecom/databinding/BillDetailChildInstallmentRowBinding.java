/*
 * Maps the bill_detail_child_installment_row layout, a RelativeLayout root, onto five typed
 * fields: a LinearLayout and four TextViews. Both inflate methods end in bind after optional
 * attachment to a parent; bind can also be called on an existing row view. Every id is required,
 * and a missing one aborts with a NullPointerException carrying its resource name, so the
 * constructor only ever sees non-null views.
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

public final class BillDetailChildInstallmentRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOriginalChargeAmount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances exist only through bind.
   */
  private BillDetailChildInstallmentRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRight, @NonNull TextView tvAmount,
      @NonNull TextView tvOriginalChargeAmount, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.tvAmount = tvAmount;
    this.tvOriginalChargeAmount = tvOriginalChargeAmount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildInstallmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildInstallmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row's own RelativeLayout; attaching through
    // addView afterwards still leaves that root as the argument bind gets.
    View root = inflater.inflate(R.layout.bill_detail_child_installment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildInstallmentRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup and never after a failure, so at the exit below it
    // holds the missing view's id; e.g. a row without tvSubtitle stops at the fourth check.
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

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout top element, otherwise it throws ClassCastException.
      return new BillDetailChildInstallmentRowBinding((RelativeLayout) rootView, llRight, tvAmount,
          tvOriginalChargeAmount, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
