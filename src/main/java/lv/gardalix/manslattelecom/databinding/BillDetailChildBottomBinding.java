/*
 * Gives typed access to the bill_detail_child_bottom layout: a LinearLayout root holding four
 * RelativeLayout rows and eight TextViews. The caller gets an instance from inflate, which creates
 * the view tree and then calls bind, or calls bind on a tree it already has. bind walks twelve ids
 * in a fixed order, each one required; the first absent id ends the walk and goes into a
 * NullPointerException message, so a returned binding never has a null field.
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

public final class BillDetailChildBottomBinding implements ViewBinding {
  /**
   * Outer container returned by getRoot; the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers and the text views are separate fields, so a caller can act on a whole row as
   * one View.
   */
  @NonNull
  public final RelativeLayout rlDebt;

  @NonNull
  public final RelativeLayout rlInstallment;

  @NonNull
  public final RelativeLayout rlNotPvn;

  @NonNull
  public final RelativeLayout rlRemainder;

  @NonNull
  public final TextView tvDebtText;

  @NonNull
  public final TextView tvDebtValue;

  @NonNull
  public final TextView tvInstallment;

  @NonNull
  public final TextView tvNotPvnTitle;

  @NonNull
  public final TextView tvNotPvnValue;

  @NonNull
  public final TextView tvPvn;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvWithPvnAmount;

  /**
   * Private: instances come only from bind, which passes views it has already found.
   */
  private BillDetailChildBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDebt, @NonNull RelativeLayout rlInstallment,
      @NonNull RelativeLayout rlNotPvn, @NonNull RelativeLayout rlRemainder,
      @NonNull TextView tvDebtText, @NonNull TextView tvDebtValue, @NonNull TextView tvInstallment,
      @NonNull TextView tvNotPvnTitle, @NonNull TextView tvNotPvnValue, @NonNull TextView tvPvn,
      @NonNull TextView tvRemainder, @NonNull TextView tvWithPvnAmount) {
    this.rootView = rootView;
    this.rlDebt = rlDebt;
    this.rlInstallment = rlInstallment;
    this.rlNotPvn = rlNotPvn;
    this.rlRemainder = rlRemainder;
    this.tvDebtText = tvDebtText;
    this.tvDebtValue = tvDebtValue;
    this.tvInstallment = tvInstallment;
    this.tvNotPvnTitle = tvNotPvnTitle;
    this.tvNotPvnValue = tvNotPvnValue;
    this.tvPvn = tvPvn;
    this.tvRemainder = tvRemainder;
    this.tvWithPvnAmount = tvWithPvnAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the optional addView below
    // attaches it to parent when asked, then bind resolves children from that root.
    View root = inflater.inflate(R.layout.bill_detail_child_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labelled block used as a forward jump: every failed lookup breaks here with id still set to
    // the id it was looking for. With twelve lookups, a layout missing only tvPvn clears the first
    // nine and exits with id equal to R.id.tvPvn.
    missingId: {
      id = R.id.rlDebt;
      RelativeLayout rlDebt = ViewBindings.findChildViewById(rootView, id);
      if (rlDebt == null) {
        break missingId;
      }

      id = R.id.rlInstallment;
      RelativeLayout rlInstallment = ViewBindings.findChildViewById(rootView, id);
      if (rlInstallment == null) {
        break missingId;
      }

      id = R.id.rlNotPvn;
      RelativeLayout rlNotPvn = ViewBindings.findChildViewById(rootView, id);
      if (rlNotPvn == null) {
        break missingId;
      }

      id = R.id.rlRemainder;
      RelativeLayout rlRemainder = ViewBindings.findChildViewById(rootView, id);
      if (rlRemainder == null) {
        break missingId;
      }

      id = R.id.tvDebtText;
      TextView tvDebtText = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtText == null) {
        break missingId;
      }

      id = R.id.tvDebtValue;
      TextView tvDebtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtValue == null) {
        break missingId;
      }

      id = R.id.tvInstallment;
      TextView tvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallment == null) {
        break missingId;
      }

      id = R.id.tvNotPvnTitle;
      TextView tvNotPvnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPvnTitle == null) {
        break missingId;
      }

      id = R.id.tvNotPvnValue;
      TextView tvNotPvnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPvnValue == null) {
        break missingId;
      }

      id = R.id.tvPvn;
      TextView tvPvn = ViewBindings.findChildViewById(rootView, id);
      if (tvPvn == null) {
        break missingId;
      }

      id = R.id.tvRemainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tvWithPvnAmount;
      TextView tvWithPvnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithPvnAmount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new BillDetailChildBottomBinding((LinearLayout) rootView, rlDebt, rlInstallment,
          rlNotPvn, rlRemainder, tvDebtText, tvDebtValue, tvInstallment, tvNotPvnTitle,
          tvNotPvnValue, tvPvn, tvRemainder, tvWithPvnAmount);
    }
    // Only reached through a break, so id names a view for which findChildViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
