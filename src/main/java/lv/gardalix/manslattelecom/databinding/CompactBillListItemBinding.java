/*
 * Wraps the compact_bill_list_item layout: inflate builds it, and bind resolves a card and four
 * text views inside it, failing on the first id that is not found. The resulting object exposes
 * the outer ConstraintLayout through getRoot and the card through a separate field, so the two
 * roots are different views.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import lv.gardalix.manslattelecom.R;

public final class CompactBillListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card found by the id root. It is distinct from rootView, because getRoot returns the outer
   * ConstraintLayout, not this card.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialTextView txtArrow;

  @NonNull
  public final MaterialTextView txtStatus;

  @NonNull
  public final MaterialTextView txtSum;

  @NonNull
  public final MaterialTextView txtTitle;

  private CompactBillListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView root, @NonNull MaterialTextView txtArrow,
      @NonNull MaterialTextView txtStatus, @NonNull MaterialTextView txtSum,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.root = root;
    this.txtArrow = txtArrow;
    this.txtStatus = txtStatus;
    this.txtSum = txtSum;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompactBillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompactBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the binding wraps this
    // layout's top view. Passing true together with a null parent fails at addView.
    View root = inflater.inflate(R.layout.compact_bill_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompactBillListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the error after this block names the view that was
    // missing. The order is root, txtArrow, txtStatus, txtSum, txtTitle, and only the first gap is
    // reported.
    missingId: {
      id = R.id.root;
      MaterialCardView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.txtArrow;
      MaterialTextView txtArrow = ViewBindings.findChildViewById(rootView, id);
      if (txtArrow == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      MaterialTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSum;
      MaterialTextView txtSum = ViewBindings.findChildViewById(rootView, id);
      if (txtSum == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The passed view must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new CompactBillListItemBinding((ConstraintLayout) rootView, root, txtArrow, txtStatus,
          txtSum, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
