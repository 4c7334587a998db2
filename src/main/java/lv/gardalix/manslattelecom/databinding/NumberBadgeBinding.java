/*
 * Binds the number badge layout: a ConstraintLayout root containing one TextView, badgeText.
 * inflate creates the view from R.layout.number_badge and hands it to bind. bind checks for the
 * text child and either returns the holder or throws an exception naming the missing ID.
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

public final class NumberBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badge;

  @NonNull
  public final TextView badgeText;

  private NumberBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout badge,
      @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the badge: the same ConstraintLayout is passed below as both rootView
      // and badge, so the badge field and getRoot return one object. A root of another type fails
      // this cast with ClassCastException before any lookup.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      return new NumberBadgeBinding(cl, cl, badgeText);
    }
    // Only one lookup can fail here, so id is always R.id.badgeText at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
