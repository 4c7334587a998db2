/*
 * Binds a banner page: a RelativeLayout root holding an ImageView and a ProgressBar, inflated from
 * R.layout.row_banner_pager. inflate delegates to bind, which finds ivBanner and then progress. It
 * then builds the holder, or throws a NullPointerException naming the first absent ID.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowBannerPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ProgressBar progress;

  private RowBannerPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the new root the parent's layout params.
    // Actual attachment is the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBannerPagerBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new RowBannerPagerBinding((RelativeLayout) rootView, ivBanner, progress);
    }
    // If both children are absent, only ivBanner is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
