/*
 * Inflates layout row_empty and binds its root ConstraintLayout, an ImageView and a TextView. bind
 * takes clEmpty straight from the root and looks up only the image and the subtitle by id. It
 * throws NullPointerException with the resource name of the first of those two that is missing.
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

public final class RowEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvEmptySubtitle;

  private RowEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty,
      @NonNull ImageView ivEmptyIcon, @NonNull TextView tvEmptySubtitle) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmptySubtitle = tvEmptySubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // clEmpty is the root itself, cast rather than looked up, so it is never reported missing
      // and clEmpty and getRoot return the same object; a root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup runs.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      id = R.id.ivEmptyIcon;
      // If the icon and the subtitle are both absent, the break happens here and the message names
      // ivEmptyIcon, never tvEmptySubtitle.
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      return new RowEmptyBinding((ConstraintLayout) rootView, clEmpty, ivEmptyIcon,
          tvEmptySubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
