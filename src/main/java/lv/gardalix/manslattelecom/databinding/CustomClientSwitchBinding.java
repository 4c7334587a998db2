/*
 * Binds the custom_client_switch layout, whose top view is a RelativeLayout with a lock image, an
 * initials container and an initials text among its descendants. inflate creates the tree, and
 * bind looks up each of the four child views by id. It throws with the resource name of the first
 * one that is absent.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class CustomClientSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwitchLock;

  @NonNull
  public final LinearLayout llInitialsBackground;

  /**
   * A RelativeLayout found by id under the root. It is a different view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final TextView tvSwitchInitials;

  private CustomClientSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSwitchLock, @NonNull LinearLayout llInitialsBackground,
      @NonNull RelativeLayout rlSwitch, @NonNull TextView tvSwitchInitials) {
    this.rootView = rootView;
    this.ivSwitchLock = ivSwitchLock;
    this.llInitialsBackground = llInitialsBackground;
    this.rlSwitch = rlSwitch;
    this.tvSwitchInitials = tvSwitchInitials;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomClientSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomClientSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view manually, so the binding always
    // wraps this layout's top view. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_client_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomClientSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in declared order and break out at the first null. id is assigned beforehand so
    // that the message below reports that exact view: if both ivSwitchLock and rlSwitch are
    // missing, only ivSwitchLock is named.
    missingId: {
      id = R.id.ivSwitchLock;
      ImageView ivSwitchLock = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLock == null) {
        break missingId;
      }

      id = R.id.llInitialsBackground;
      LinearLayout llInitialsBackground = ViewBindings.findChildViewById(rootView, id);
      if (llInitialsBackground == null) {
        break missingId;
      }

      id = R.id.rlSwitch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.tvSwitchInitials;
      TextView tvSwitchInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchInitials == null) {
        break missingId;
      }

      return new CustomClientSwitchBinding((RelativeLayout) rootView, ivSwitchLock,
          llInitialsBackground, rlSwitch, tvSwitchInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
