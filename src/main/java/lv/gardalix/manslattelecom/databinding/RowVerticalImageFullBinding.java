/*
 * Binds the row_vertical_image_full layout, a ConstraintLayout root with one ImageView exposed as
 * osUpadteHowToUpdateScreenshotImageView. inflate produces the tree, and bind checks that the
 * single child exists, so any binding that is returned holds a non-null image view.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowVerticalImageFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView osUpadteHowToUpdateScreenshotImageView;

  private RowVerticalImageFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView osUpadteHowToUpdateScreenshotImageView) {
    this.rootView = rootView;
    this.osUpadteHowToUpdateScreenshotImageView = osUpadteHowToUpdateScreenshotImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerticalImageFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerticalImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so this binding wraps only this layout, and attachToParent
    // controls only the addView step below.
    View root = inflater.inflate(R.layout.row_vertical_image_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerticalImageFullBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.osUpadteHowToUpdateScreenshotImageView;
      ImageView osUpadteHowToUpdateScreenshotImageView = ViewBindings.findChildViewById(rootView,
          id);
      if (osUpadteHowToUpdateScreenshotImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with another root class throws
      // ClassCastException, not the missing-view error.
      return new RowVerticalImageFullBinding((ConstraintLayout) rootView,
          osUpadteHowToUpdateScreenshotImageView);
    }
    // Only the image view can be missing, so the message always carries the resource name of
    // osUpadteHowToUpdateScreenshotImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
