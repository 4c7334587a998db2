/*
 * Wraps the dialog_update layout so callers reach its root LinearLayout, one button, two text
 * views and an icon through typed fields instead of repeated id lookups. Both inflate overloads
 * end in bind, which looks up each required child by id and either builds the binding or throws
 * with the first id it could not find.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

/**
 * Only bind creates instances, and it does so after every lookup has succeeded, so a binding you
 * hold has no null view fields.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button updateDialogButton;

  @NonNull
  public final TextView updateDialogDescription;

  @NonNull
  public final ImageView updateDialogIcon;

  @NonNull
  public final TextView updateDialogTitle;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button updateDialogButton,
      @NonNull TextView updateDialogDescription, @NonNull ImageView updateDialogIcon,
      @NonNull TextView updateDialogTitle) {
    this.rootView = rootView;
    this.updateDialogButton = updateDialogButton;
    this.updateDialogDescription = updateDialogDescription;
    this.updateDialogIcon = updateDialogIcon;
    this.updateDialogTitle = updateDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view itself, so the returned root is the layout's
   * own view rather than the parent. Passing attachToParent true with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.updateDialogButton;
      Button updateDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogButton == null) {
        break missingId;
      }

      id = R.id.updateDialogDescription;
      TextView updateDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogDescription == null) {
        break missingId;
      }

      id = R.id.updateDialogIcon;
      ImageView updateDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogIcon == null) {
        break missingId;
      }

      id = R.id.updateDialogTitle;
      TextView updateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Any other root type fails here
      // with ClassCastException, even after every child was found.
      return new DialogUpdateBinding((LinearLayout) rootView, updateDialogButton,
          updateDialogDescription, updateDialogIcon, updateDialogTitle);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
