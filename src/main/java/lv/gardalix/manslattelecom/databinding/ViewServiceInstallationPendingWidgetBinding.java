/*
 * Wraps the pending-installation widget layout so callers can reach its views without searching
 * for them. inflate builds the view tree and passes its root to bind, which finds six child views
 * by ID and stores them in final fields. The root must be a ConstraintLayout, because bind casts
 * it to one and getRoot returns it as one. bind either returns a binding with every field set or
 * throws, so no instance ever holds a null view.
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

import com.google.android.material.card.MaterialCardView;

import lv.gardalix.manslattelecom.R;

public final class ViewServiceInstallationPendingWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView fsmPendingWidgetCard;

  @NonNull
  public final ConstraintLayout fsmPendingWidgetClickableContainer;

  @NonNull
  public final TextView fsmPendingWidgetInstallationAddress;

  @NonNull
  public final TextView fsmPendingWidgetInstallationDateTime;

  @NonNull
  public final TextView fsmPendingWidgetRescheduleButton;

  @NonNull
  public final TextView fsmPendingWidgetTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private ViewServiceInstallationPendingWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView fsmPendingWidgetCard,
      @NonNull ConstraintLayout fsmPendingWidgetClickableContainer,
      @NonNull TextView fsmPendingWidgetInstallationAddress,
      @NonNull TextView fsmPendingWidgetInstallationDateTime,
      @NonNull TextView fsmPendingWidgetRescheduleButton,
      @NonNull TextView fsmPendingWidgetTitle) {
    this.rootView = rootView;
    this.fsmPendingWidgetCard = fsmPendingWidgetCard;
    this.fsmPendingWidgetClickableContainer = fsmPendingWidgetClickableContainer;
    this.fsmPendingWidgetInstallationAddress = fsmPendingWidgetInstallationAddress;
    this.fsmPendingWidgetInstallationDateTime = fsmPendingWidgetInstallationDateTime;
    this.fsmPendingWidgetRescheduleButton = fsmPendingWidgetRescheduleButton;
    this.fsmPendingWidgetTitle = fsmPendingWidgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceInstallationPendingWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's XML layout params are not resolved against
    // any container; the caller adds the view wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceInstallationPendingWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent, while attaching is left to the step below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_installation_pending_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceInstallationPendingWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block through break, skipping the return and landing on the
    // throw with id still holding the ID that failed. Lookups run in field order, so if both the
    // card and the title are absent, the card's ID is the one reported.
    missingId: {
      id = R.id.fsmPendingWidgetCard;
      MaterialCardView fsmPendingWidgetCard = ViewBindings.findChildViewById(rootView, id);
      if (fsmPendingWidgetCard == null) {
        break missingId;
      }

      id = R.id.fsmPendingWidgetClickableContainer;
      ConstraintLayout fsmPendingWidgetClickableContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsmPendingWidgetClickableContainer == null) {
        break missingId;
      }

      id = R.id.fsmPendingWidgetInstallationAddress;
      TextView fsmPendingWidgetInstallationAddress = ViewBindings.findChildViewById(rootView, id);
      if (fsmPendingWidgetInstallationAddress == null) {
        break missingId;
      }

      id = R.id.fsmPendingWidgetInstallationDateTime;
      TextView fsmPendingWidgetInstallationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (fsmPendingWidgetInstallationDateTime == null) {
        break missingId;
      }

      id = R.id.fsmPendingWidgetRescheduleButton;
      TextView fsmPendingWidgetRescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (fsmPendingWidgetRescheduleButton == null) {
        break missingId;
      }

      id = R.id.fsmPendingWidgetTitle;
      TextView fsmPendingWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsmPendingWidgetTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ViewServiceInstallationPendingWidgetBinding((ConstraintLayout) rootView,
          fsmPendingWidgetCard, fsmPendingWidgetClickableContainer,
          fsmPendingWidgetInstallationAddress, fsmPendingWidgetInstallationDateTime,
          fsmPendingWidgetRescheduleButton, fsmPendingWidgetTitle);
    }
    // getResourceName turns the int ID into its full name, for example
    // lv.gardalix.manslattelecom:id/fsmPendingWidgetTitle, so the error names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
