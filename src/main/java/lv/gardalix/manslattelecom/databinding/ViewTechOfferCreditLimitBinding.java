/*
 * Wraps the credit-limit offer layout: inflate builds the view tree, and bind finds four TextViews
 * and one ImageView badge under the ConstraintLayout root and keeps them in final fields. A
 * binding exists only if all five views were found; otherwise bind throws and names the first view
 * that is missing.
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

import lv.gardalix.manslattelecom.R;

public final class ViewTechOfferCreditLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView techOfferCreditLimitAvailable;

  @NonNull
  public final ImageView techOfferCreditLimitBadge;

  @NonNull
  public final TextView techOfferCreditLimitButton;

  @NonNull
  public final TextView techOfferCreditLimitTitle;

  @NonNull
  public final TextView techOfferCreditLimitValue;

  private ViewTechOfferCreditLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView techOfferCreditLimitAvailable, @NonNull ImageView techOfferCreditLimitBadge,
      @NonNull TextView techOfferCreditLimitButton, @NonNull TextView techOfferCreditLimitTitle,
      @NonNull TextView techOfferCreditLimitValue) {
    this.rootView = rootView;
    this.techOfferCreditLimitAvailable = techOfferCreditLimitAvailable;
    this.techOfferCreditLimitBadge = techOfferCreditLimitBadge;
    this.techOfferCreditLimitButton = techOfferCreditLimitButton;
    this.techOfferCreditLimitTitle = techOfferCreditLimitTitle;
    this.techOfferCreditLimitValue = techOfferCreditLimitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTechOfferCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against a container; the caller adds the view where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTechOfferCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root LayoutParams suited to parent
    // without adding it yet; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_tech_offer_credit_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTechOfferCreditLimitBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the code after this block, and id is left at the failed
    // ID. Lookups follow field order, so a missing Available view is reported before a missing
    // Value view.
    missingId: {
      id = R.id.techOfferCreditLimitAvailable;
      TextView techOfferCreditLimitAvailable = ViewBindings.findChildViewById(rootView, id);
      if (techOfferCreditLimitAvailable == null) {
        break missingId;
      }

      id = R.id.techOfferCreditLimitBadge;
      ImageView techOfferCreditLimitBadge = ViewBindings.findChildViewById(rootView, id);
      if (techOfferCreditLimitBadge == null) {
        break missingId;
      }

      id = R.id.techOfferCreditLimitButton;
      TextView techOfferCreditLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (techOfferCreditLimitButton == null) {
        break missingId;
      }

      id = R.id.techOfferCreditLimitTitle;
      TextView techOfferCreditLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (techOfferCreditLimitTitle == null) {
        break missingId;
      }

      id = R.id.techOfferCreditLimitValue;
      TextView techOfferCreditLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (techOfferCreditLimitValue == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ViewTechOfferCreditLimitBinding((ConstraintLayout) rootView,
          techOfferCreditLimitAvailable, techOfferCreditLimitBadge, techOfferCreditLimitButton,
          techOfferCreditLimitTitle, techOfferCreditLimitValue);
    }
    // Converts the int ID into its resource name, such as
    // lv.gardalix.manslattelecom:id/techOfferCreditLimitBadge, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
