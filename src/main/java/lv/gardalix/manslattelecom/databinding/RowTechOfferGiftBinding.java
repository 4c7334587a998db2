/*
 * Binds the row_tech_offer_gift layout, whose ConstraintLayout root holds a title, a chevron
 * image, and an image plus a MaterialCardView container. inflate creates the view tree and calls
 * bind. bind resolves the four children by id and builds the binding only if none is missing. Here
 * the card is a child, not the root, so getRoot returns the ConstraintLayout.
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

import com.google.android.material.card.MaterialCardView;

import lv.gardalix.manslattelecom.R;

public final class RowTechOfferGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView techOfferGiftChevron;

  @NonNull
  public final ImageView techOfferGiftImage;

  @NonNull
  public final MaterialCardView techOfferGiftImageContainer;

  @NonNull
  public final TextView techOfferGiftTitle;

  private RowTechOfferGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView techOfferGiftChevron, @NonNull ImageView techOfferGiftImage,
      @NonNull MaterialCardView techOfferGiftImageContainer, @NonNull TextView techOfferGiftTitle) {
    this.rootView = rootView;
    this.techOfferGiftChevron = techOfferGiftChevron;
    this.techOfferGiftImage = techOfferGiftImage;
    this.techOfferGiftImageContainer = techOfferGiftImageContainer;
    this.techOfferGiftTitle = techOfferGiftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTechOfferGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTechOfferGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout itself, which is the view
    // bind expects as its root.
    View root = inflater.inflate(R.layout.row_tech_offer_gift, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTechOfferGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.techOfferGiftChevron;
      ImageView techOfferGiftChevron = ViewBindings.findChildViewById(rootView, id);
      if (techOfferGiftChevron == null) {
        break missingId;
      }

      id = R.id.techOfferGiftImage;
      ImageView techOfferGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (techOfferGiftImage == null) {
        break missingId;
      }

      id = R.id.techOfferGiftImageContainer;
      // MaterialCardView is a child here, while in the card-rooted rows it is the root. If this id
      // belongs to some other view type, this assignment fails with ClassCastException.
      MaterialCardView techOfferGiftImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (techOfferGiftImageContainer == null) {
        break missingId;
      }

      id = R.id.techOfferGiftTitle;
      TextView techOfferGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (techOfferGiftTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. All four children were found
      // by this point, so a missing child is always reported before a wrong root type.
      return new RowTechOfferGiftBinding((ConstraintLayout) rootView, techOfferGiftChevron,
          techOfferGiftImage, techOfferGiftImageContainer, techOfferGiftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
