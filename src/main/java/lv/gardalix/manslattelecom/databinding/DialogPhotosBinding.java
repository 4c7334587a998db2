/*
 * Binds dialog_photos, a layout with a LinearLayout root and, among its descendants, a close
 * image, a tab layout, a title, a toolbar container and a PhotosViewPager. inflate builds the tree
 * and hands it to bind. bind resolves all five views by id and throws naming the first one that is
 * absent, so a returned instance has every field set.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.photos.PhotosViewPager;

public final class DialogPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photosCloseButton;

  @NonNull
  public final TabLayout photosTabLayout;

  @NonNull
  public final TextView photosTitle;

  @NonNull
  public final RelativeLayout photosToolbar;

  /**
   * If the view with this id is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PhotosViewPager photosViewPager;

  private DialogPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photosCloseButton, @NonNull TabLayout photosTabLayout,
      @NonNull TextView photosTitle, @NonNull RelativeLayout photosToolbar,
      @NonNull PhotosViewPager photosViewPager) {
    this.rootView = rootView;
    this.photosCloseButton = photosCloseButton;
    this.photosTabLayout = photosTabLayout;
    this.photosTitle = photosTitle;
    this.photosToolbar = photosToolbar;
    this.photosViewPager = photosViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the binding wraps the
    // dialog's own root. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotosBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search so that the code after this labeled block can name the
    // failed view. Only the first gap is reported: if photosTabLayout and photosViewPager are both
    // missing, only photosTabLayout appears in the message.
    missingId: {
      id = R.id.photosCloseButton;
      ImageView photosCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (photosCloseButton == null) {
        break missingId;
      }

      id = R.id.photosTabLayout;
      TabLayout photosTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosTabLayout == null) {
        break missingId;
      }

      id = R.id.photosTitle;
      TextView photosTitle = ViewBindings.findChildViewById(rootView, id);
      if (photosTitle == null) {
        break missingId;
      }

      id = R.id.photosToolbar;
      RelativeLayout photosToolbar = ViewBindings.findChildViewById(rootView, id);
      if (photosToolbar == null) {
        break missingId;
      }

      id = R.id.photosViewPager;
      PhotosViewPager photosViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photosViewPager == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogPhotosBinding((LinearLayout) rootView, photosCloseButton, photosTabLayout,
          photosTitle, photosToolbar, photosViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
