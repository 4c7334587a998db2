/*
 * Binds the navigation_list_item layout: a divider view, an icon and a title found under a
 * ConstraintLayout root. inflate always ends in bind, which looks up the three views once and
 * builds the binding, so callers use the fields instead of searching by id.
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

public final class NavigationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with this id is accepted. The icon and title lookups
   * instead require an ImageView and a TextView.
   */
  @NonNull
  public final View navigationItemDivider;

  @NonNull
  public final ImageView navigationItemIcon;

  @NonNull
  public final TextView navigationItemTitle;

  private NavigationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View navigationItemDivider, @NonNull ImageView navigationItemIcon,
      @NonNull TextView navigationItemTitle) {
    this.rootView = rootView;
    this.navigationItemDivider = navigationItemDivider;
    this.navigationItemIcon = navigationItemIcon;
    this.navigationItemTitle = navigationItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent by hand when asked, so bind receives the
   * item's root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run divider, then icon, then title. The first absent one ends the block, and its id,
   * still held in id, names the missing view in the exception.
   */
  @NonNull
  public static NavigationListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.navigationItemDivider;
      View navigationItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemDivider == null) {
        break missingId;
      }

      id = R.id.navigationItemIcon;
      ImageView navigationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemIcon == null) {
        break missingId;
      }

      id = R.id.navigationItemTitle;
      TextView navigationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemTitle == null) {
        break missingId;
      }

      return new NavigationListItemBinding((ConstraintLayout) rootView, navigationItemDivider,
          navigationItemIcon, navigationItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
