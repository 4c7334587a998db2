/*
 * Binds the alert_dialog_done layout, whose root is a LinearLayout holding an icon and a message
 * text. inflate builds the view tree, and bind looks up both children by id. When a child is
 * missing, bind throws and names that child, so a layout edit that drops or renames an id fails on
 * the first bind.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

/**
 * Typed access to alert_dialog_done (icon and message of the timed "done" dialog).
 */
public final class AlertDialogDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private: instances come only from bind, after both children have been found.
   */
  private AlertDialogDoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so bind gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.alert_dialog_done, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDoneBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the first view that is missing.
    int id;
    // A labelled block: break skips the successful return and falls through to the error.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AlertDialogDoneBinding((LinearLayout) rootView, icon, tvMessage);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
