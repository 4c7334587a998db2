/*
 * Binds the warning widget layout: a ConstraintLayout root holding an alert container, a
 * MaterialCardView card, an icon ImageView and three TextViews for the title, subtitle and link.
 * inflate creates the tree from R.layout.view_warning_widget and hands it to bind. bind finds the
 * six children by id and returns a holder with final public fields, or throws a
 * NullPointerException naming the first missing id.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.gardalix.manslattelecom.R;

public final class ViewWarningWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not rootView. It is found by id beneath the root, so it is a nested ConstraintLayout
   * rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout warningWidgetAlertContainer;

  @NonNull
  public final MaterialCardView warningWidgetCard;

  @NonNull
  public final ImageView warningWidgetIcon;

  @NonNull
  public final TextView warningWidgetLinkButton;

  @NonNull
  public final TextView warningWidgetSubtitle;

  @NonNull
  public final TextView warningWidgetTitle;

  private ViewWarningWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout warningWidgetAlertContainer,
      @NonNull MaterialCardView warningWidgetCard, @NonNull ImageView warningWidgetIcon,
      @NonNull TextView warningWidgetLinkButton, @NonNull TextView warningWidgetSubtitle,
      @NonNull TextView warningWidgetTitle) {
    this.rootView = rootView;
    this.warningWidgetAlertContainer = warningWidgetAlertContainer;
    this.warningWidgetCard = warningWidgetCard;
    this.warningWidgetIcon = warningWidgetIcon;
    this.warningWidgetLinkButton = warningWidgetLinkButton;
    this.warningWidgetSubtitle = warningWidgetSubtitle;
    this.warningWidgetTitle = warningWidgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarningWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.view_warning_widget, parent, false);
    // Attaching after inflation keeps a single path for both cases. Passing true here with a null
    // parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarningWidgetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // There are six lookups in field order, and the first that returns null ends the block while
    // id still holds its value. For example, a missing warningWidgetIcon stops at the third
    // lookup, and the title is never searched.
    missingId: {
      id = R.id.warningWidgetAlertContainer;
      ConstraintLayout warningWidgetAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningWidgetAlertContainer == null) {
        break missingId;
      }

      id = R.id.warningWidgetCard;
      MaterialCardView warningWidgetCard = ViewBindings.findChildViewById(rootView, id);
      if (warningWidgetCard == null) {
        break missingId;
      }

      id = R.id.warningWidgetIcon;
      ImageView warningWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningWidgetIcon == null) {
        break missingId;
      }

      id = R.id.warningWidgetLinkButton;
      TextView warningWidgetLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (warningWidgetLinkButton == null) {
        break missingId;
      }

      id = R.id.warningWidgetSubtitle;
      TextView warningWidgetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (warningWidgetSubtitle == null) {
        break missingId;
      }

      id = R.id.warningWidgetTitle;
      TextView warningWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningWidgetTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout raises
      // ClassCastException.
      return new ViewWarningWidgetBinding((ConstraintLayout) rootView, warningWidgetAlertContainer,
          warningWidgetCard, warningWidgetIcon, warningWidgetLinkButton, warningWidgetSubtitle,
          warningWidgetTitle);
    }
    // This is reached only through a break; getResourceName renders the stored id as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
