/*
 * Binds the row_tech_offer_credit_limit layout: a MaterialCardView root with a ConstraintLayout, a
 * badge image, and text views for a title, a value, an available figure and a button label. Both
 * inflate overloads inflate the layout resource and pass the result to bind. bind fetches the six
 * required children by id and only then calls the private constructor. Callers reach the views
 * through the public final fields and add getRoot to a parent.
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

public final class RowTechOfferCreditLimitBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView creditLimitCardAvailable;

  @NonNull
  public final ImageView creditLimitCardBadge;

  /**
   * Typed as TextView even though its id says button. The generic lookup result is cast on
   * assignment in bind, so a view at this id that is not a TextView fails with ClassCastException,
   * not with the missing-view error.
   */
  @NonNull
  public final TextView creditLimitCardButton;

  @NonNull
  public final ConstraintLayout creditLimitCardContainer;

  @NonNull
  public final TextView creditLimitCardTitle;

  @NonNull
  public final TextView creditLimitCardValue;

  private RowTechOfferCreditLimitBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView creditLimitCardAvailable, @NonNull ImageView creditLimitCardBadge,
      @NonNull TextView creditLimitCardButton, @NonNull ConstraintLayout creditLimitCardContainer,
      @NonNull TextView creditLimitCardTitle, @NonNull TextView creditLimitCardValue) {
    this.rootView = rootView;
    this.creditLimitCardAvailable = creditLimitCardAvailable;
    this.creditLimitCardBadge = creditLimitCardBadge;
    this.creditLimitCardButton = creditLimitCardButton;
    this.creditLimitCardContainer = creditLimitCardContainer;
    this.creditLimitCardTitle = creditLimitCardTitle;
    this.creditLimitCardValue = creditLimitCardValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTechOfferCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the returned card
    // is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTechOfferCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater generate layout params for the card. Because
    // attachToRoot is false, the card itself is returned and is not yet in the hierarchy.
    View root = inflater.inflate(R.layout.row_tech_offer_credit_limit, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTechOfferCreditLimitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The six ids are checked in the order the constructor takes them. For example, a layout
      // lacking both creditLimitCardButton and creditLimitCardValue reports only
      // creditLimitCardButton, because it comes third and the value comes sixth.
      id = R.id.creditLimitCardAvailable;
      TextView creditLimitCardAvailable = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitCardAvailable == null) {
        break missingId;
      }

      id = R.id.creditLimitCardBadge;
      ImageView creditLimitCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitCardBadge == null) {
        break missingId;
      }

      id = R.id.creditLimitCardButton;
      TextView creditLimitCardButton = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitCardButton == null) {
        break missingId;
      }

      id = R.id.creditLimitCardContainer;
      ConstraintLayout creditLimitCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitCardContainer == null) {
        break missingId;
      }

      id = R.id.creditLimitCardTitle;
      TextView creditLimitCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitCardTitle == null) {
        break missingId;
      }

      id = R.id.creditLimitCardValue;
      TextView creditLimitCardValue = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitCardValue == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast then requires the root passed
      // to bind to be a MaterialCardView.
      return new RowTechOfferCreditLimitBinding((MaterialCardView) rootView, creditLimitCardAvailable,
          creditLimitCardBadge, creditLimitCardButton, creditLimitCardContainer, creditLimitCardTitle,
          creditLimitCardValue);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // lv.gardalix.manslattelecom:id/creditLimitCardValue for the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding. The message ends with the
    // resolved name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
