/*
 * Holds typed references to the views of the toolbar save-button layout: a RelativeLayout root, a
 * ProgressBar and a Button. inflate builds the tree from R.layout.view_toolbar_save_button and
 * hands it to bind. bind looks up each child by id and either returns a filled binding or throws,
 * naming the first id it could not find.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class ViewToolbarSaveButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar actionProgressBar;

  @NonNull
  public final Button actionSave;

  private ViewToolbarSaveButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar actionProgressBar, @NonNull Button actionSave) {
    this.rootView = rootView;
    this.actionProgressBar = actionProgressBar;
    this.actionSave = actionSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters, and attaching
    // is done separately. If attachToParent is true and the parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.view_toolbar_save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarSaveButtonBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the constructor is
    // reached only when both views are found.
    missingId: {
      id = R.id.actionProgressBar;
      ProgressBar actionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (actionProgressBar == null) {
        break missingId;
      }

      id = R.id.actionSave;
      Button actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewToolbarSaveButtonBinding((RelativeLayout) rootView, actionProgressBar,
          actionSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
