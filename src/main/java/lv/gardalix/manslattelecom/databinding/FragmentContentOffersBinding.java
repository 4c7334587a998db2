/*
 * Binds the fragment_content_offers layout, whose root is a CoordinatorLayout, to fourteen typed
 * child views. Either inflate overload produces the view tree and passes its root to bind, which
 * fetches each child by id in the same order as the fields, stops at the first one that is absent
 * and reports it, and otherwise builds the holder through the private constructor. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import lv.gardalix.manslattelecom.R;

public final class FragmentContentOffersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout contentOffersAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout contentOffersCollapsingToolbarLayout;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View contentOffersDivider;

  @NonNull
  public final ImageView contentOffersImage;

  @NonNull
  public final TextView contentOffersMaturityRating;

  @NonNull
  public final TextView contentOffersMaturityRatingText;

  /**
   * Declared as MaterialButton, so the view under this id must be one, or the assignment in bind
   * fails its cast.
   */
  @NonNull
  public final MaterialButton contentOffersOpenButton;

  @NonNull
  public final ImageView contentOffersPoster;

  @NonNull
  public final CardView contentOffersPosterCard;

  @NonNull
  public final NestedScrollView contentOffersScrollView;

  @NonNull
  public final TextView contentOffersSubtitle;

  @NonNull
  public final TextView contentOffersText;

  @NonNull
  public final TextView contentOffersTitle;

  @NonNull
  public final MaterialToolbar contentOffersToolbar;

  private FragmentContentOffersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout contentOffersAppBarLayout,
      @NonNull CollapsingToolbarLayout contentOffersCollapsingToolbarLayout,
      @NonNull View contentOffersDivider, @NonNull ImageView contentOffersImage,
      @NonNull TextView contentOffersMaturityRating,
      @NonNull TextView contentOffersMaturityRatingText,
      @NonNull MaterialButton contentOffersOpenButton, @NonNull ImageView contentOffersPoster,
      @NonNull CardView contentOffersPosterCard, @NonNull NestedScrollView contentOffersScrollView,
      @NonNull TextView contentOffersSubtitle, @NonNull TextView contentOffersText,
      @NonNull TextView contentOffersTitle, @NonNull MaterialToolbar contentOffersToolbar) {
    this.rootView = rootView;
    this.contentOffersAppBarLayout = contentOffersAppBarLayout;
    this.contentOffersCollapsingToolbarLayout = contentOffersCollapsingToolbarLayout;
    this.contentOffersDivider = contentOffersDivider;
    this.contentOffersImage = contentOffersImage;
    this.contentOffersMaturityRating = contentOffersMaturityRating;
    this.contentOffersMaturityRatingText = contentOffersMaturityRatingText;
    this.contentOffersOpenButton = contentOffersOpenButton;
    this.contentOffersPoster = contentOffersPoster;
    this.contentOffersPosterCard = contentOffersPosterCard;
    this.contentOffersScrollView = contentOffersScrollView;
    this.contentOffersSubtitle = contentOffersSubtitle;
    this.contentOffersText = contentOffersText;
    this.contentOffersTitle = contentOffersTitle;
    this.contentOffersToolbar = contentOffersToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view bind was given, typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentContentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is free to be added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_content_offers, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    // bind is given the new root, never the parent, so lookups start from the layout's own top.
    return bind(root);
  }

  @NonNull
  public static FragmentContentOffersBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Fourteen lookups run in sequence; with two views absent, only the earlier one in this order
    // is reported.
    missingId: {
      id = R.id.contentOffersAppBarLayout;
      // findChildViewById walks the descendants of rootView, so the root itself is never matched
      // by these ids.
      AppBarLayout contentOffersAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersAppBarLayout == null) {
        break missingId;
      }

      id = R.id.contentOffersCollapsingToolbarLayout;
      CollapsingToolbarLayout contentOffersCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contentOffersDivider;
      View contentOffersDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersDivider == null) {
        break missingId;
      }

      id = R.id.contentOffersImage;
      ImageView contentOffersImage = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersImage == null) {
        break missingId;
      }

      id = R.id.contentOffersMaturityRating;
      TextView contentOffersMaturityRating = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersMaturityRating == null) {
        break missingId;
      }

      id = R.id.contentOffersMaturityRatingText;
      TextView contentOffersMaturityRatingText = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersMaturityRatingText == null) {
        break missingId;
      }

      id = R.id.contentOffersOpenButton;
      // A plain Button under contentOffersOpenButton would fail the MaterialButton cast at this
      // assignment rather than produce the missing-view error.
      MaterialButton contentOffersOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersOpenButton == null) {
        break missingId;
      }

      id = R.id.contentOffersPoster;
      ImageView contentOffersPoster = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersPoster == null) {
        break missingId;
      }

      id = R.id.contentOffersPosterCard;
      // Any view found here must be a CardView; the poster ImageView is looked up separately under
      // its own id.
      CardView contentOffersPosterCard = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersPosterCard == null) {
        break missingId;
      }

      id = R.id.contentOffersScrollView;
      NestedScrollView contentOffersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersScrollView == null) {
        break missingId;
      }

      id = R.id.contentOffersSubtitle;
      TextView contentOffersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersSubtitle == null) {
        break missingId;
      }

      id = R.id.contentOffersText;
      TextView contentOffersText = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersText == null) {
        break missingId;
      }

      id = R.id.contentOffersTitle;
      TextView contentOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersTitle == null) {
        break missingId;
      }

      id = R.id.contentOffersToolbar;
      MaterialToolbar contentOffersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentOffersToolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the inflated root to be
      // a CoordinatorLayout.
      return new FragmentContentOffersBinding((CoordinatorLayout) rootView,
          contentOffersAppBarLayout, contentOffersCollapsingToolbarLayout, contentOffersDivider,
          contentOffersImage, contentOffersMaturityRating, contentOffersMaturityRatingText,
          contentOffersOpenButton, contentOffersPoster, contentOffersPosterCard,
          contentOffersScrollView, contentOffersSubtitle, contentOffersText, contentOffersTitle,
          contentOffersToolbar);
    }
    // id holds whichever id was assigned last before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so inflate passes it on to its caller without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
