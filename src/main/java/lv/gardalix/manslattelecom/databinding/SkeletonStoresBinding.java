/*
 * Binds the skeleton_stores layout, whose RelativeLayout root holds one LinearLayout named
 * content. inflate creates the tree, optionally adds it to a parent, and calls bind, which checks
 * for content and wraps both views in the holder.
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

public final class SkeletonStoresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Private, so every instance comes from bind with content already checked as non-null.
   */
  private SkeletonStoresBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done separately by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonStoresBinding bind(@NonNull View rootView) {
    // There is a single lookup, so the error is thrown straight away, with no labelled block to
    // break out of.
    int id = R.id.content;
    LinearLayout content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout throws ClassCastException here, even though content was
    // found.
    return new SkeletonStoresBinding((RelativeLayout) rootView, content);
  }
}
