/*
 * Holds typed references to a CardView payment summary: a pay button, a divider, and three label
 * and value pairs of MaterialTextViews for sum, total sum and transaction. Either inflate overload
 * inflates R.layout.payment_info_layout and passes the result to bind. bind resolves eight
 * children in a fixed order and constructs the holder only when every one exists. The first absent
 * view stops the search, so a layout missing several views reports only the earliest of them in
 * that order. After construction the fields never change and point into the same view tree that
 * getRoot returns.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import lv.gardalix.manslattelecom.R;

public final class PaymentInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView lblSum;

  @NonNull
  public final MaterialTextView lblTotalSum;

  @NonNull
  public final MaterialTextView lblTransaction;

  @NonNull
  public final MaterialTextView tvSum;

  @NonNull
  public final MaterialTextView tvTotalSum;

  @NonNull
  public final MaterialTextView tvTransaction;

  private PaymentInfoLayoutBinding(@NonNull CardView rootView, @NonNull Button btnPay,
      @NonNull View divider, @NonNull MaterialTextView lblSum,
      @NonNull MaterialTextView lblTotalSum, @NonNull MaterialTextView lblTransaction,
      @NonNull MaterialTextView tvSum, @NonNull MaterialTextView tvTotalSum,
      @NonNull MaterialTextView tvTransaction) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.divider = divider;
    this.lblSum = lblSum;
    this.lblTotalSum = lblTotalSum;
    this.lblTransaction = lblTransaction;
    this.tvSum = tvSum;
    this.tvTotalSum = tvTotalSum;
    this.tvTransaction = tvTransaction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. The explicit addView below then attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInfoLayoutBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order is btnPay, divider, the lbl views, then the tv views. The id variable is
      // updated before each lookup, so it always names the view that failed.
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lblSum;
      MaterialTextView lblSum = ViewBindings.findChildViewById(rootView, id);
      if (lblSum == null) {
        break missingId;
      }

      id = R.id.lblTotalSum;
      MaterialTextView lblTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalSum == null) {
        break missingId;
      }

      id = R.id.lblTransaction;
      MaterialTextView lblTransaction = ViewBindings.findChildViewById(rootView, id);
      if (lblTransaction == null) {
        break missingId;
      }

      id = R.id.tvSum;
      MaterialTextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTotalSum;
      MaterialTextView tvTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSum == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      MaterialTextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      // The cast demands a CardView root; any other root type throws ClassCastException here,
      // after all children have already been found.
      return new PaymentInfoLayoutBinding((CardView) rootView, btnPay, divider, lblSum, lblTotalSum,
          lblTransaction, tvSum, tvTotalSum, tvTransaction);
    }
    // Holds the full resource name of the absent view, e.g. lv.gardalix.manslattelecom:id/tvSum.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a binding with a null field, which keeps every @NonNull
    // field true to its annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
