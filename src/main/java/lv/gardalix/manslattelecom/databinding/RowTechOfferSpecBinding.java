/*
 * Binds the row_tech_offer_spec layout, a ConstraintLayout holding a title text, a value text and
 * a divider view. inflate builds the tree from the resource, and bind checks the three ids before
 * building the instance. Every field of a returned binding is therefore non-null.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowTechOfferSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget type at this id is accepted; bind checks only that it is
   * present.
   */
  @NonNull
  public final View rowSpecDivider;

  @NonNull
  public final TextView rowSpecTitle;

  @NonNull
  public final TextView rowSpecValue;

  private RowTechOfferSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rowSpecDivider, @NonNull TextView rowSpecTitle, @NonNull TextView rowSpecValue) {
    this.rootView = rootView;
    this.rowSpecDivider = rowSpecDivider;
    this.rowSpecTitle = rowSpecTitle;
    this.rowSpecValue = rowSpecValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTechOfferSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTechOfferSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ConstraintLayout, not parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.row_tech_offer_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTechOfferSpecBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rowSpecDivider;
      View rowSpecDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowSpecDivider == null) {
        break missingId;
      }

      id = R.id.rowSpecTitle;
      TextView rowSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowSpecTitle == null) {
        break missingId;
      }

      id = R.id.rowSpecValue;
      TextView rowSpecValue = ViewBindings.findChildViewById(rootView, id);
      if (rowSpecValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the divider, title and value were all
      // found. A root of another type throws ClassCastException here.
      return new RowTechOfferSpecBinding((ConstraintLayout) rootView, rowSpecDivider, rowSpecTitle,
          rowSpecValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
