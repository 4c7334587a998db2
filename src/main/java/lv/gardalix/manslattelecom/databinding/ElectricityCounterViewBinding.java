/*
 * Binds the electricity_counter_view layout, exposing its ConstraintLayout root plus sixteen child
 * views: two buttons, two dividers, an icon, nested containers, a card, and label and value text
 * views for counter number, reading, consumption, date and period. inflate creates the view tree
 * and hands it to bind, which resolves every child by id in a fixed order and fails on the first
 * one absent. The binding keeps only references and no state of its own, so callers set text and
 * listeners directly on the public fields.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import lv.gardalix.manslattelecom.R;

public final class ElectricityCounterViewBinding implements ViewBinding {
  /**
   * The inflated layout's top view and what getRoot returns. It is a different object from the
   * public root field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditReading;

  @NonNull
  public final Button btnSubmitReading;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View editDivider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout innerContent;

  @NonNull
  public final MaterialTextView labelConsumption;

  @NonNull
  public final MaterialTextView labelCounterNr;

  @NonNull
  public final MaterialTextView labelReading;

  /**
   * Despite its name, this is a MaterialCardView found under the id root inside the layout. It is
   * not the view getRoot returns, which is the ConstraintLayout held in rootView.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialTextView txtConsumption;

  @NonNull
  public final MaterialTextView txtCounterNr;

  @NonNull
  public final MaterialTextView txtPeriodInfo;

  @NonNull
  public final MaterialTextView txtReading;

  @NonNull
  public final MaterialTextView txtReadingDate;

  /**
   * Private so that only bind, after all sixteen lookups succeed, can create an instance. Argument
   * order must match the field list, because many parameters share a type and a swapped pair such
   * as labelReading and txtReading would still compile.
   */
  private ElectricityCounterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditReading, @NonNull Button btnSubmitReading,
      @NonNull ConstraintLayout buttonContainer, @NonNull View divider, @NonNull View editDivider,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout innerContent,
      @NonNull MaterialTextView labelConsumption, @NonNull MaterialTextView labelCounterNr,
      @NonNull MaterialTextView labelReading, @NonNull MaterialCardView root,
      @NonNull MaterialTextView txtConsumption, @NonNull MaterialTextView txtCounterNr,
      @NonNull MaterialTextView txtPeriodInfo, @NonNull MaterialTextView txtReading,
      @NonNull MaterialTextView txtReadingDate) {
    this.rootView = rootView;
    this.btnEditReading = btnEditReading;
    this.btnSubmitReading = btnSubmitReading;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.editDivider = editDivider;
    this.icon = icon;
    this.innerContent = innerContent;
    this.labelConsumption = labelConsumption;
    this.labelCounterNr = labelCounterNr;
    this.labelReading = labelReading;
    this.root = root;
    this.txtConsumption = txtConsumption;
    this.txtCounterNr = txtCounterNr;
    this.txtPeriodInfo = txtPeriodInfo;
    this.txtReading = txtReading;
    this.txtReadingDate = txtReadingDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricityCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricityCounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the caller always gets the layout's own root
    // back. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.electricity_counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricityCounterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnEditReading;
      Button btnEditReading = ViewBindings.findChildViewById(rootView, id);
      if (btnEditReading == null) {
        break missingId;
      }

      id = R.id.btnSubmitReading;
      Button btnSubmitReading = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReading == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editDivider;
      View editDivider = ViewBindings.findChildViewById(rootView, id);
      if (editDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.innerContent;
      ConstraintLayout innerContent = ViewBindings.findChildViewById(rootView, id);
      if (innerContent == null) {
        break missingId;
      }

      id = R.id.labelConsumption;
      MaterialTextView labelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (labelConsumption == null) {
        break missingId;
      }

      id = R.id.labelCounterNr;
      MaterialTextView labelCounterNr = ViewBindings.findChildViewById(rootView, id);
      if (labelCounterNr == null) {
        break missingId;
      }

      id = R.id.labelReading;
      MaterialTextView labelReading = ViewBindings.findChildViewById(rootView, id);
      if (labelReading == null) {
        break missingId;
      }

      // This local is the card found by id. It is easy to mix up with rootView, the parameter
      // being searched.
      id = R.id.root;
      MaterialCardView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.txtConsumption;
      MaterialTextView txtConsumption = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumption == null) {
        break missingId;
      }

      id = R.id.txtCounterNr;
      MaterialTextView txtCounterNr = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterNr == null) {
        break missingId;
      }

      id = R.id.txtPeriodInfo;
      MaterialTextView txtPeriodInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodInfo == null) {
        break missingId;
      }

      id = R.id.txtReading;
      MaterialTextView txtReading = ViewBindings.findChildViewById(rootView, id);
      if (txtReading == null) {
        break missingId;
      }

      id = R.id.txtReadingDate;
      MaterialTextView txtReadingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReadingDate == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeds. A layout whose top view is
      // not a ConstraintLayout therefore fails with ClassCastException rather than the
      // missing-view message.
      return new ElectricityCounterViewBinding((ConstraintLayout) rootView, btnEditReading,
          btnSubmitReading, buttonContainer, divider, editDivider, icon, innerContent,
          labelConsumption, labelCounterNr, labelReading, root, txtConsumption, txtCounterNr,
          txtPeriodInfo, txtReading, txtReadingDate);
    }
    // Only reachable by a break, so id is the failing lookup; the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
