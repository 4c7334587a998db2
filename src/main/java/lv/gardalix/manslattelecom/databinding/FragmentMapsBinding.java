/*
 * Binds the maps layout: a FragmentContainerView with id map and an ImageView with id
 * mapFocusOnUserBtnImageView under a ConstraintLayout root. inflate builds the tree and passes the
 * root to bind, which checks both views in that order and returns them together. The first view
 * found absent is named in the thrown exception.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

@SuppressWarnings("all")
public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container view for a child fragment; this binding holds only the container, not any fragment
   * placed in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView mapFocusOnUserBtnImageView;

  private FragmentMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView map, @NonNull ImageView mapFocusOnUserBtnImageView) {
    this.rootView = rootView;
    this.map = map;
    this.mapFocusOnUserBtnImageView = mapFocusOnUserBtnImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent;
    // attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If map is absent, the block exits with id equal to R.id.map and the image is never looked
    // up. If map is present but the image is not, id has already moved on to
    // R.id.mapFocusOnUserBtnImageView.
    missingId: {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapFocusOnUserBtnImageView;
      ImageView mapFocusOnUserBtnImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapFocusOnUserBtnImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentMapsBinding((ConstraintLayout) rootView, map, mapFocusOnUserBtnImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
