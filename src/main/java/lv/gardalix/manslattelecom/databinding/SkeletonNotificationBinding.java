/*
 * Binds the skeleton_notification layout, exposing a plain View named circle and a LinearLayout
 * named content under a RelativeLayout root. inflate builds the tree and hands it to bind. bind
 * resolves the two ids in order and then builds the holder, or throws a NullPointerException that
 * names the first id it could not find.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class SkeletonNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final LinearLayout content;

  private SkeletonNotificationBinding(@NonNull RelativeLayout rootView, @NonNull View circle,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.circle = circle;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and addView below does the attaching, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.skeleton_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // If circle is missing, content is never looked up and the message names circle.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after both lookups have succeeded.
      return new SkeletonNotificationBinding((RelativeLayout) rootView, circle, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
