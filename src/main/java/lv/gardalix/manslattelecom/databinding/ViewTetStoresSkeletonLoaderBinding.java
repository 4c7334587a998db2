/*
 * Wraps the stores skeleton-loader layout, whose root is itself a ShimmerLayout, so bind finds no
 * child views and looks nothing up by ID. rootView and shimmerLayout refer to the same object.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

import lv.gardalix.manslattelecom.R;

public final class ViewTetStoresSkeletonLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ViewTetStoresSkeletonLoaderBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTetStoresSkeletonLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTetStoresSkeletonLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tet_stores_skeleton_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTetStoresSkeletonLoaderBinding bind(@NonNull View rootView) {
    // Checks for null explicitly and throws a NullPointerException whose message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ShimmerLayout; the same object then
    // fills both fields.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

    return new ViewTetStoresSkeletonLoaderBinding((ShimmerLayout) rootView, shimmerLayout);
  }
}
