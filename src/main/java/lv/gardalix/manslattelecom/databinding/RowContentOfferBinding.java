/*
 * Binds a content offer card: a MaterialCardView root holding an image, a RelativeLayout and four
 * TextViews for title, type, type subtext and description. inflate builds
 * R.layout.row_content_offer and passes it to bind. bind resolves the six children in alphabetical
 * ID order and constructs the holder only if every one is found. Otherwise it stops at the first
 * gap and throws with that view's resource name. The root type is checked last, by the final cast.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.gardalix.manslattelecom.R;

public final class RowContentOfferBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A required child container, distinct from the card root; bind fails if it is absent.
   */
  @NonNull
  public final RelativeLayout rlClickable;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeSubtext;

  private RowContentOfferBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlClickable, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvTypeSubtext) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlClickable = rlClickable;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeSubtext = tvTypeSubtext;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root without adopting it. addView adds it
    // afterwards only on request, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.row_content_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentOfferBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlClickable;
      RelativeLayout rlClickable = ViewBindings.findChildViewById(rootView, id);
      if (rlClickable == null) {
        break missingId;
      }

      // The tv views are checked after ivImage and rlClickable, so a layout lacking both
      // rlClickable and tvTitle reports rlClickable.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeSubtext;
      TextView tvTypeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSubtext == null) {
        break missingId;
      }

      // The card root is cast last, so a root that is not a MaterialCardView throws
      // ClassCastException only after all six lookups succeed.
      return new RowContentOfferBinding((MaterialCardView) rootView, ivImage, rlClickable,
          tvDescription, tvTitle, tvType, tvTypeSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
