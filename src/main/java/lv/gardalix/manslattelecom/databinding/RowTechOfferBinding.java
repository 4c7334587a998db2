/*
 * Binds the row_tech_offer layout: a MaterialCardView root holding a ConstraintLayout, an image,
 * and three text views for the title, the monthly price and the total price. inflate builds the
 * tree from the layout resource. bind then resolves the five children by id in a fixed order and
 * calls the private constructor only when all of them are present. A returned instance therefore
 * has every field set, and getRoot returns the card itself, which is the view a caller adds to a
 * container.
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

/**
 * Instances come only from bind, because the constructor is private. The final fields stay tied to
 * the one inflated card they were found in.
 */
public final class RowTechOfferBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout techOfferCardContainer;

  @NonNull
  public final ImageView techOfferCardImage;

  @NonNull
  public final TextView techOfferCardPriceMonthly;

  @NonNull
  public final TextView techOfferCardPriceTotal;

  @NonNull
  public final TextView techOfferCardTitle;

  private RowTechOfferBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout techOfferCardContainer, @NonNull ImageView techOfferCardImage,
      @NonNull TextView techOfferCardPriceMonthly, @NonNull TextView techOfferCardPriceTotal,
      @NonNull TextView techOfferCardTitle) {
    this.rootView = rootView;
    this.techOfferCardContainer = techOfferCardContainer;
    this.techOfferCardImage = techOfferCardImage;
    this.techOfferCardPriceMonthly = techOfferCardPriceMonthly;
    this.techOfferCardPriceTotal = techOfferCardPriceTotal;
    this.techOfferCardTitle = techOfferCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTechOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTechOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the card rather than parent.
    // Attaching is done by hand below, and only when parent is non-null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_tech_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTechOfferBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The lookups follow the constructor's argument order. If both the container and the image
      // are absent, the message names only techOfferCardContainer; after that one is added, the
      // next call fails on techOfferCardImage.
      id = R.id.techOfferCardContainer;
      ConstraintLayout techOfferCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (techOfferCardContainer == null) {
        break missingId;
      }

      id = R.id.techOfferCardImage;
      ImageView techOfferCardImage = ViewBindings.findChildViewById(rootView, id);
      if (techOfferCardImage == null) {
        break missingId;
      }

      id = R.id.techOfferCardPriceMonthly;
      TextView techOfferCardPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (techOfferCardPriceMonthly == null) {
        break missingId;
      }

      id = R.id.techOfferCardPriceTotal;
      TextView techOfferCardPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (techOfferCardPriceTotal == null) {
        break missingId;
      }

      id = R.id.techOfferCardTitle;
      TextView techOfferCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (techOfferCardTitle == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView for this cast to succeed. The children's types
      // are enforced earlier, when each generic lookup result is assigned to its typed local.
      return new RowTechOfferBinding((MaterialCardView) rootView, techOfferCardContainer,
          techOfferCardImage, techOfferCardPriceMonthly, techOfferCardPriceTotal,
          techOfferCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
