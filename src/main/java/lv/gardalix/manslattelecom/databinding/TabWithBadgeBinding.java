/*
 * Binds the tab_with_badge layout: a ConstraintLayout root holding an ImageView, a TextView and a
 * nested view that is wrapped in its own NumberBadgeBinding. bind looks up the badge first, binds
 * it, then finds the icon and label. The icon and label use the platform ids android.R.id.icon and
 * android.R.id.text1, not the app's own R. As in the other bindings, a missing id ends in a
 * NullPointerException naming it.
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

public final class TabWithBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: callers reach the badge's own children through it rather than
   * through a single widget field.
   */
  @NonNull
  public final NumberBadgeBinding badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  private TabWithBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull NumberBadgeBinding badge,
      @NonNull ImageView icon, @NonNull TextView text1) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWithBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.badge;
      // The badge lookup only checks that the view exists; its inner views are checked by
      // NumberBadgeBinding.bind on the next line.
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      // This runs before icon and text1 are searched, so any failure inside the badge's own bind
      // comes up before an icon or label problem would be reported.
      NumberBadgeBinding binding_badge = NumberBadgeBinding.bind(badge);

      // The id is taken from the platform namespace, so the layout must declare the platform icon
      // id for this lookup to succeed; the same holds for text1 below.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new TabWithBadgeBinding((ConstraintLayout) rootView, binding_badge, icon, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
