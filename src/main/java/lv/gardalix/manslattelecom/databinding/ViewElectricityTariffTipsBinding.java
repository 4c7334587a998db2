/*
 * Binds the view_electricity_tariff_tips layout, exposing a chevron ImageView and title and
 * subtitle TextViews under a ConstraintLayout root. inflate creates the tree, attaches it to the
 * parent only when asked, and delegates to bind. bind resolves the three ids in a fixed order and
 * returns a holder with all of them set, or throws a NullPointerException that names the first
 * missing id.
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

import lv.gardalix.manslattelecom.R;

public final class ViewElectricityTariffTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tariffTipsChevron;

  @NonNull
  public final TextView tariffTipsSubtitle;

  @NonNull
  public final TextView tariffTipsTitle;

  /**
   * Only bind calls this, so the three child arguments have always been null-checked before they
   * are stored.
   */
  private ViewElectricityTariffTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tariffTipsChevron, @NonNull TextView tariffTipsSubtitle,
      @NonNull TextView tariffTipsTitle) {
    this.rootView = rootView;
    this.tariffTipsChevron = tariffTipsChevron;
    this.tariffTipsSubtitle = tariffTipsSubtitle;
    this.tariffTipsTitle = tariffTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElectricityTariffTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and no attach, so the returned root has no parent
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElectricityTariffTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params at inflation; attaching happens below
    // and fails with NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_electricity_tariff_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectricityTariffTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The order is chevron, then subtitle, then title. If the subtitle and title are both missing,
    // the message names tariffTipsSubtitle, because the break happens before the title is ever
    // looked up.
    missingId: {
      id = R.id.tariffTipsChevron;
      ImageView tariffTipsChevron = ViewBindings.findChildViewById(rootView, id);
      if (tariffTipsChevron == null) {
        break missingId;
      }

      id = R.id.tariffTipsSubtitle;
      TextView tariffTipsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffTipsSubtitle == null) {
        break missingId;
      }

      id = R.id.tariffTipsTitle;
      TextView tariffTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffTipsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children were found, so a
      // root of the wrong type shows up as a ClassCastException rather than a missing-id error.
      return new ViewElectricityTariffTipsBinding((ConstraintLayout) rootView, tariffTipsChevron,
          tariffTipsSubtitle, tariffTipsTitle);
    }
    // Builds the readable resource name of the id held at the break, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
