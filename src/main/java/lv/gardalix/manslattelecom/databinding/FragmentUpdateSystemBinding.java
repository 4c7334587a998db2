/*
 * Holds typed references to the views of the fragment_update_system layout, so callers can reach
 * them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a root they already have. bind looks up
 * every required view by id under the root, binds the two nested sections through their own
 * binding classes, and passes the results to the private constructor. Each field is final and set
 * once, so a binding always refers to the one view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import lv.gardalix.manslattelecom.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentUpdateSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView howToUpgradeButton;

  @NonNull
  public final ConstraintLayout howToUpgradeSection;

  @NonNull
  public final ImageView imageOsUpdateHead;

  @NonNull
  public final ConstraintLayout osUpdateAlertContainer;

  @NonNull
  public final TextView osUpdateAlertTitle;

  @NonNull
  public final Button osUpdateBottomButton;

  @NonNull
  public final CardView osUpdateCardView;

  @NonNull
  public final NestedScrollView osUpdateScrollView;

  @NonNull
  public final TextView osUpdateSubtitle;

  @NonNull
  public final AppBarLayout osUpdateViewAppBar;

  @NonNull
  public final MaterialToolbar osViewToolbar;

  @NonNull
  public final TextView systemUpdateDescription;

  @NonNull
  public final TextView systemUpdateTitle;

  /**
   * Nested binding for the promo section. Its own bind has already resolved the views inside that
   * section, so callers reach them through this object rather than from the root.
   */
  @NonNull
  public final ViewOsUpdatePromoEshopBinding viewOsUpdatePromoEshop;

  /**
   * Nested binding whose root is found under the snake-case id
   * view_update_system_bullet_points_section, unlike the camel-case ids used for the other views.
   */
  @NonNull
  public final ViewUpdateSystemBulletPointsSectionBinding viewUpdateSystemBulletPointsSection;

  private FragmentUpdateSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView howToUpgradeButton, @NonNull ConstraintLayout howToUpgradeSection,
      @NonNull ImageView imageOsUpdateHead, @NonNull ConstraintLayout osUpdateAlertContainer,
      @NonNull TextView osUpdateAlertTitle, @NonNull Button osUpdateBottomButton,
      @NonNull CardView osUpdateCardView, @NonNull NestedScrollView osUpdateScrollView,
      @NonNull TextView osUpdateSubtitle, @NonNull AppBarLayout osUpdateViewAppBar,
      @NonNull MaterialToolbar osViewToolbar, @NonNull TextView systemUpdateDescription,
      @NonNull TextView systemUpdateTitle,
      @NonNull ViewOsUpdatePromoEshopBinding viewOsUpdatePromoEshop,
      @NonNull ViewUpdateSystemBulletPointsSectionBinding viewUpdateSystemBulletPointsSection) {
    this.rootView = rootView;
    this.howToUpgradeButton = howToUpgradeButton;
    this.howToUpgradeSection = howToUpgradeSection;
    this.imageOsUpdateHead = imageOsUpdateHead;
    this.osUpdateAlertContainer = osUpdateAlertContainer;
    this.osUpdateAlertTitle = osUpdateAlertTitle;
    this.osUpdateBottomButton = osUpdateBottomButton;
    this.osUpdateCardView = osUpdateCardView;
    this.osUpdateScrollView = osUpdateScrollView;
    this.osUpdateSubtitle = osUpdateSubtitle;
    this.osUpdateViewAppBar = osUpdateViewAppBar;
    this.osViewToolbar = osViewToolbar;
    this.systemUpdateDescription = systemUpdateDescription;
    this.systemUpdateTitle = systemUpdateTitle;
    this.viewOsUpdatePromoEshop = viewOsUpdatePromoEshop;
    this.viewUpdateSystemBulletPointsSection = viewUpdateSystemBulletPointsSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same view that bind received, cast once to ConstraintLayout.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentUpdateSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because with attach set it would return the parent
   * rather than the layout's own root, and bind needs that root. Passing parent still lets the
   * inflater build layout parameters suited to it. Attaching is then done by hand with addView, so
   * attachToParent true with a null parent fails with a NullPointerException.
   */
  @NonNull
  public static FragmentUpdateSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order and stops at the first one not found. For example, if
   * osUpdateCardView is absent, every later lookup is skipped and the exception names that id. A
   * found view of the wrong class fails with a ClassCastException at its assignment, and so does a
   * root that is not a ConstraintLayout at the final cast.
   */
  @NonNull
  public static FragmentUpdateSystemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a break leaves the block, id still
      // holds the one that was missing.
      id = R.id.howToUpgradeButton;
      TextView howToUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (howToUpgradeButton == null) {
        break missingId;
      }

      id = R.id.howToUpgradeSection;
      ConstraintLayout howToUpgradeSection = ViewBindings.findChildViewById(rootView, id);
      if (howToUpgradeSection == null) {
        break missingId;
      }

      id = R.id.imageOsUpdateHead;
      ImageView imageOsUpdateHead = ViewBindings.findChildViewById(rootView, id);
      if (imageOsUpdateHead == null) {
        break missingId;
      }

      id = R.id.osUpdateAlertContainer;
      ConstraintLayout osUpdateAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateAlertContainer == null) {
        break missingId;
      }

      id = R.id.osUpdateAlertTitle;
      TextView osUpdateAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateAlertTitle == null) {
        break missingId;
      }

      id = R.id.osUpdateBottomButton;
      Button osUpdateBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateBottomButton == null) {
        break missingId;
      }

      id = R.id.osUpdateCardView;
      CardView osUpdateCardView = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateCardView == null) {
        break missingId;
      }

      id = R.id.osUpdateScrollView;
      NestedScrollView osUpdateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateScrollView == null) {
        break missingId;
      }

      id = R.id.osUpdateSubtitle;
      TextView osUpdateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateSubtitle == null) {
        break missingId;
      }

      id = R.id.osUpdateViewAppBar;
      AppBarLayout osUpdateViewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateViewAppBar == null) {
        break missingId;
      }

      id = R.id.osViewToolbar;
      MaterialToolbar osViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (osViewToolbar == null) {
        break missingId;
      }

      id = R.id.systemUpdateDescription;
      TextView systemUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateDescription == null) {
        break missingId;
      }

      id = R.id.systemUpdateTitle;
      TextView systemUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateTitle == null) {
        break missingId;
      }

      id = R.id.viewOsUpdatePromoEshop;
      View viewOsUpdatePromoEshop = ViewBindings.findChildViewById(rootView, id);
      if (viewOsUpdatePromoEshop == null) {
        break missingId;
      }
      // Binding the included section here means a view missing inside it throws from that class's
      // bind, before the remaining lookups in this method run.
      ViewOsUpdatePromoEshopBinding binding_viewOsUpdatePromoEshop = ViewOsUpdatePromoEshopBinding.bind(viewOsUpdatePromoEshop);

      id = R.id.view_update_system_bullet_points_section;
      View viewUpdateSystemBulletPointsSection = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdateSystemBulletPointsSection == null) {
        break missingId;
      }
      ViewUpdateSystemBulletPointsSectionBinding binding_viewUpdateSystemBulletPointsSection = ViewUpdateSystemBulletPointsSectionBinding.bind(viewUpdateSystemBulletPointsSection);

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new FragmentUpdateSystemBinding((ConstraintLayout) rootView, howToUpgradeButton,
          howToUpgradeSection, imageOsUpdateHead, osUpdateAlertContainer, osUpdateAlertTitle,
          osUpdateBottomButton, osUpdateCardView, osUpdateScrollView, osUpdateSubtitle,
          osUpdateViewAppBar, osViewToolbar, systemUpdateDescription, systemUpdateTitle,
          binding_viewOsUpdatePromoEshop, binding_viewUpdateSystemBulletPointsSection);
    }
    // getResourceName gives the full "package:type/entry" name, for example
    // "lv.gardalix.manslattelecom:id/osUpdateCardView". A missing view therefore surfaces as a
    // NullPointerException that carries the layout id, not as an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
