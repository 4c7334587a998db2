/*
 * Binds the tech offer screen layout, a scrolling view with prices, product details, a gift list,
 * a spec list and an order button, into fields with concrete view types. Both inflate methods end
 * in bind, which looks up eighteen child views by id in a fixed order, throws on the first one
 * that is absent using its resource name, and hands the rest to the private constructor. The
 * credit limit child is not kept as a raw view; it is wrapped in its own
 * ViewTechOfferCreditLimitBinding, so this binding nests another. An instance holds only final
 * references that are set once.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

/**
 * Instances come only from bind, so each field refers to a view, or a nested binding, that existed
 * under the root when bind ran.
 */
public final class FragmentTechOfferBinding implements ViewBinding {
  /**
   * Root of the inflated layout, a NestedScrollView, reached through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView priceCaptionOnLargeFullPrice;

  /**
   * Holds a nested binding built from the view found under R.id.techOfferCreditLimit, rather than
   * that view itself.
   */
  @NonNull
  public final ViewTechOfferCreditLimitBinding techOfferCreditLimit;

  @NonNull
  public final TextView techOfferFullPrice;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not what class it
   * is.
   */
  @NonNull
  public final View techOfferGiftDivider;

  @NonNull
  public final RecyclerView techOfferGiftList;

  @NonNull
  public final TextView techOfferGiftTitle;

  @NonNull
  public final TextView techOfferMonthlyPrice;

  @NonNull
  public final TextView techOfferMoreInfo;

  @NonNull
  public final TextView techOfferOldFullPrice;

  @NonNull
  public final TextView techOfferOldMonthlyPrice;

  @NonNull
  public final Button techOfferOrderButton;

  @NonNull
  public final TextView techOfferProductCode;

  @NonNull
  public final ImageView techOfferProductImage;

  @NonNull
  public final TextView techOfferProductTitle;

  @NonNull
  public final View techOfferSpecDivider;

  @NonNull
  public final RecyclerView techOfferSpecList;

  @NonNull
  public final TextView techOfferSpecTitle;

  @NonNull
  public final TextView techOfferSplitPayment;

  /**
   * Plain assignment with no checks; the non-null contract rests on bind having rejected every
   * null lookup first.
   */
  private FragmentTechOfferBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView priceCaptionOnLargeFullPrice,
      @NonNull ViewTechOfferCreditLimitBinding techOfferCreditLimit,
      @NonNull TextView techOfferFullPrice, @NonNull View techOfferGiftDivider,
      @NonNull RecyclerView techOfferGiftList, @NonNull TextView techOfferGiftTitle,
      @NonNull TextView techOfferMonthlyPrice, @NonNull TextView techOfferMoreInfo,
      @NonNull TextView techOfferOldFullPrice, @NonNull TextView techOfferOldMonthlyPrice,
      @NonNull Button techOfferOrderButton, @NonNull TextView techOfferProductCode,
      @NonNull ImageView techOfferProductImage, @NonNull TextView techOfferProductTitle,
      @NonNull View techOfferSpecDivider, @NonNull RecyclerView techOfferSpecList,
      @NonNull TextView techOfferSpecTitle, @NonNull TextView techOfferSplitPayment) {
    this.rootView = rootView;
    this.priceCaptionOnLargeFullPrice = priceCaptionOnLargeFullPrice;
    this.techOfferCreditLimit = techOfferCreditLimit;
    this.techOfferFullPrice = techOfferFullPrice;
    this.techOfferGiftDivider = techOfferGiftDivider;
    this.techOfferGiftList = techOfferGiftList;
    this.techOfferGiftTitle = techOfferGiftTitle;
    this.techOfferMonthlyPrice = techOfferMonthlyPrice;
    this.techOfferMoreInfo = techOfferMoreInfo;
    this.techOfferOldFullPrice = techOfferOldFullPrice;
    this.techOfferOldMonthlyPrice = techOfferOldMonthlyPrice;
    this.techOfferOrderButton = techOfferOrderButton;
    this.techOfferProductCode = techOfferProductCode;
    this.techOfferProductImage = techOfferProductImage;
    this.techOfferProductTitle = techOfferProductTitle;
    this.techOfferSpecDivider = techOfferSpecDivider;
    this.techOfferSpecList = techOfferSpecList;
    this.techOfferSpecTitle = techOfferSpecTitle;
    this.techOfferSplitPayment = techOfferSplitPayment;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to resolve against.
   */
  @NonNull
  public static FragmentTechOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is the view handed to
    // bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tech_offer, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and reaches the throw with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.priceCaptionOnLargeFullPrice;
      TextView priceCaptionOnLargeFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceCaptionOnLargeFullPrice == null) {
        break missingId;
      }

      id = R.id.techOfferCreditLimit;
      // Found as a plain View because it is only passed on to the nested bind below.
      View techOfferCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (techOfferCreditLimit == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; if that
      // call throws, the exception leaves this method directly and never reaches the missingId
      // message.
      ViewTechOfferCreditLimitBinding binding_techOfferCreditLimit = ViewTechOfferCreditLimitBinding.bind(techOfferCreditLimit);

      id = R.id.techOfferFullPrice;
      TextView techOfferFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (techOfferFullPrice == null) {
        break missingId;
      }

      id = R.id.techOfferGiftDivider;
      View techOfferGiftDivider = ViewBindings.findChildViewById(rootView, id);
      if (techOfferGiftDivider == null) {
        break missingId;
      }

      id = R.id.techOfferGiftList;
      RecyclerView techOfferGiftList = ViewBindings.findChildViewById(rootView, id);
      if (techOfferGiftList == null) {
        break missingId;
      }

      id = R.id.techOfferGiftTitle;
      TextView techOfferGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (techOfferGiftTitle == null) {
        break missingId;
      }

      id = R.id.techOfferMonthlyPrice;
      TextView techOfferMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (techOfferMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.techOfferMoreInfo;
      TextView techOfferMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (techOfferMoreInfo == null) {
        break missingId;
      }

      id = R.id.techOfferOldFullPrice;
      TextView techOfferOldFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (techOfferOldFullPrice == null) {
        break missingId;
      }

      id = R.id.techOfferOldMonthlyPrice;
      TextView techOfferOldMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (techOfferOldMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.techOfferOrderButton;
      Button techOfferOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (techOfferOrderButton == null) {
        break missingId;
      }

      id = R.id.techOfferProductCode;
      TextView techOfferProductCode = ViewBindings.findChildViewById(rootView, id);
      if (techOfferProductCode == null) {
        break missingId;
      }

      id = R.id.techOfferProductImage;
      ImageView techOfferProductImage = ViewBindings.findChildViewById(rootView, id);
      if (techOfferProductImage == null) {
        break missingId;
      }

      id = R.id.techOfferProductTitle;
      TextView techOfferProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (techOfferProductTitle == null) {
        break missingId;
      }

      id = R.id.techOfferSpecDivider;
      View techOfferSpecDivider = ViewBindings.findChildViewById(rootView, id);
      if (techOfferSpecDivider == null) {
        break missingId;
      }

      id = R.id.techOfferSpecList;
      RecyclerView techOfferSpecList = ViewBindings.findChildViewById(rootView, id);
      if (techOfferSpecList == null) {
        break missingId;
      }

      id = R.id.techOfferSpecTitle;
      TextView techOfferSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (techOfferSpecTitle == null) {
        break missingId;
      }

      // If only this view is absent, the seventeen lookups above and the nested bind all pass, and
      // id ends as R.id.techOfferSplitPayment for the message.
      id = R.id.techOfferSplitPayment;
      TextView techOfferSplitPayment = ViewBindings.findChildViewById(rootView, id);
      if (techOfferSplitPayment == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type throws ClassCastException here, after
      // every lookup has passed.
      return new FragmentTechOfferBinding((NestedScrollView) rootView, priceCaptionOnLargeFullPrice,
          binding_techOfferCreditLimit, techOfferFullPrice, techOfferGiftDivider, techOfferGiftList,
          techOfferGiftTitle, techOfferMonthlyPrice, techOfferMoreInfo, techOfferOldFullPrice,
          techOfferOldMonthlyPrice, techOfferOrderButton, techOfferProductCode, techOfferProductImage,
          techOfferProductTitle, techOfferSpecDivider, techOfferSpecList, techOfferSpecTitle,
          techOfferSplitPayment);
    }
    // Turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
