/*
 * Binds the banner widget layout: a RelativeLayout root with a ViewPager2 and a CircleIndicator3.
 * inflate creates the tree from R.layout.widget_banner and passes it to bind. bind resolves the
 * two children by id and returns the holder, or throws naming the missing id.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import lv.gardalix.manslattelecom.R;

import me.relex.circleindicator.CircleIndicator3;

public final class WidgetBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same view object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout bannerWidgetContainer;

  @NonNull
  public final ViewPager2 homeImageViewpager;

  @NonNull
  public final CircleIndicator3 indicator;

  private WidgetBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerWidgetContainer, @NonNull ViewPager2 homeImageViewpager,
      @NonNull CircleIndicator3 indicator) {
    this.rootView = rootView;
    this.bannerWidgetContainer = bannerWidgetContainer;
    this.homeImageViewpager = homeImageViewpager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBannerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The container is the root itself, so it is taken by cast instead of by child lookup, which
      // does not search the root. A root that is not a RelativeLayout throws ClassCastException
      // here, before any lookup.
      RelativeLayout bannerWidgetContainer = (RelativeLayout) rootView;

      // Only the pager and the indicator are searched. id is first assigned here, so the error
      // path always has a value.
      id = R.id.home_image_viewpager;
      ViewPager2 homeImageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeImageViewpager == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new WidgetBannerBinding((RelativeLayout) rootView, bannerWidgetContainer,
          homeImageViewpager, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
