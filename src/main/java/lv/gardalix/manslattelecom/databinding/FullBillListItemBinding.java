/*
 * Wraps one item of the full_bill_list_item layout, giving direct access to its button, a
 * MaterialCardView, an inner ConstraintLayout and seven MaterialTextViews. A caller gets it from
 * inflate or from bind on an existing item view, and both paths end in bind. bind finds each view
 * by id once and hands them all to the private constructor, so a kept binding reuses the same
 * references without searching the tree again.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import lv.gardalix.manslattelecom.R;

/**
 * The top-level view is a ConstraintLayout, while rootCardView is a MaterialCardView found beneath
 * it, so getRoot and rootCardView return different objects.
 */
public final class FullBillListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout grid;

  @NonNull
  public final MaterialTextView labelPayDueDate;

  @NonNull
  public final MaterialCardView rootCardView;

  @NonNull
  public final MaterialTextView txtArrow;

  @NonNull
  public final MaterialTextView txtBillNr;

  @NonNull
  public final MaterialTextView txtOverdueDateCount;

  @NonNull
  public final MaterialTextView txtOverdueDateText;

  @NonNull
  public final MaterialTextView txtPayDueDate;

  @NonNull
  public final MaterialTextView txtSum;

  private FullBillListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout grid, @NonNull MaterialTextView labelPayDueDate,
      @NonNull MaterialCardView rootCardView, @NonNull MaterialTextView txtArrow,
      @NonNull MaterialTextView txtBillNr, @NonNull MaterialTextView txtOverdueDateCount,
      @NonNull MaterialTextView txtOverdueDateText, @NonNull MaterialTextView txtPayDueDate,
      @NonNull MaterialTextView txtSum) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.grid = grid;
    this.labelPayDueDate = labelPayDueDate;
    this.rootCardView = rootCardView;
    this.txtArrow = txtArrow;
    this.txtBillNr = txtBillNr;
    this.txtOverdueDateCount = txtOverdueDateCount;
    this.txtOverdueDateText = txtOverdueDateText;
    this.txtPayDueDate = txtPayDueDate;
    this.txtSum = txtSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullBillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach off and adds the root to parent afterwards, so the value handed to
   * bind is the item's own root and not the parent. A null parent with attachToParent true throws
   * at addView.
   */
  @NonNull
  public static FullBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_bill_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the order listed, btnPay first and txtSum last. If both grid
   * and txtSum were absent, only grid would be reported. Finding every view is the precondition
   * for the constructor call, so a returned binding has no null field.
   */
  @NonNull
  public static FullBillListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so the code after the labeled block can name the view that
      // was not found.
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.grid;
      ConstraintLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.labelPayDueDate;
      MaterialTextView labelPayDueDate = ViewBindings.findChildViewById(rootView, id);
      if (labelPayDueDate == null) {
        break missingId;
      }

      id = R.id.rootCardView;
      MaterialCardView rootCardView = ViewBindings.findChildViewById(rootView, id);
      if (rootCardView == null) {
        break missingId;
      }

      id = R.id.txtArrow;
      MaterialTextView txtArrow = ViewBindings.findChildViewById(rootView, id);
      if (txtArrow == null) {
        break missingId;
      }

      id = R.id.txtBillNr;
      MaterialTextView txtBillNr = ViewBindings.findChildViewById(rootView, id);
      if (txtBillNr == null) {
        break missingId;
      }

      id = R.id.txtOverdueDateCount;
      MaterialTextView txtOverdueDateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOverdueDateCount == null) {
        break missingId;
      }

      id = R.id.txtOverdueDateText;
      MaterialTextView txtOverdueDateText = ViewBindings.findChildViewById(rootView, id);
      if (txtOverdueDateText == null) {
        break missingId;
      }

      id = R.id.txtPayDueDate;
      MaterialTextView txtPayDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPayDueDate == null) {
        break missingId;
      }

      id = R.id.txtSum;
      MaterialTextView txtSum = ViewBindings.findChildViewById(rootView, id);
      if (txtSum == null) {
        break missingId;
      }

      return new FullBillListItemBinding((ConstraintLayout) rootView, btnPay, grid, labelPayDueDate,
          rootCardView, txtArrow, txtBillNr, txtOverdueDateCount, txtOverdueDateText, txtPayDueDate,
          txtSum);
    }
    // Only reached through a break, with id holding the failing lookup's id. The message joins a
    // fixed prefix with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
