/*
 * Gives typed access to the nineteen views of the electricity tariff layout: cards, RecyclerViews,
 * TextViews, a ProgressBar, a NestedScrollView and an embedded tips section that has its own
 * binding type. inflate always inflates without attaching, then optionally adds the root to the
 * parent before handing it to bind. bind looks up each view beneath the root in a fixed order,
 * wraps the tips view in its nested binding, and builds the instance only after every lookup
 * succeeds. The first lookup that fails ends the sequence, and its id is named in the thrown
 * exception.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

@SuppressWarnings("all")
public final class FragmentElectricityTariffBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; the other fields are all descendants
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView electricityTariffExtraPricingCard;

  @NonNull
  public final RecyclerView electricityTariffExtraPricingList;

  @NonNull
  public final CardView electricityTariffGeneralCard;

  @NonNull
  public final RecyclerView electricityTariffGeneralList;

  @NonNull
  public final TextView electricityTariffName;

  @NonNull
  public final CardView electricityTariffObjectCard;

  @NonNull
  public final RecyclerView electricityTariffObjectList;

  @NonNull
  public final CardView electricityTariffObjectStatusCard;

  @NonNull
  public final TextView electricityTariffObjectTitle;

  @NonNull
  public final CardView electricityTariffPricingCard;

  @NonNull
  public final TextView electricityTariffPricingDisclaimer;

  @NonNull
  public final RecyclerView electricityTariffPricingList;

  @NonNull
  public final ProgressBar electricityTariffProgressBar;

  @NonNull
  public final NestedScrollView electricityTariffScrollContainer;

  @NonNull
  public final RecyclerView electricityTariffStatusList;

  @NonNull
  public final TextView electricityTariffSupport;

  /**
   * Unlike its neighbours this is a nested binding, not a view; bind creates it from the view with
   * id electricityTariffTips, so the included layout's views are reached through this object.
   */
  @NonNull
  public final ViewElectricityTariffTipsBinding electricityTariffTips;

  @NonNull
  public final CardView electricityTariffTipsCard;

  @NonNull
  public final TextView electricityTariffTipsTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores each argument one-to-one and checks nothing itself.
   */
  private FragmentElectricityTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView electricityTariffExtraPricingCard,
      @NonNull RecyclerView electricityTariffExtraPricingList,
      @NonNull CardView electricityTariffGeneralCard,
      @NonNull RecyclerView electricityTariffGeneralList, @NonNull TextView electricityTariffName,
      @NonNull CardView electricityTariffObjectCard,
      @NonNull RecyclerView electricityTariffObjectList,
      @NonNull CardView electricityTariffObjectStatusCard,
      @NonNull TextView electricityTariffObjectTitle,
      @NonNull CardView electricityTariffPricingCard,
      @NonNull TextView electricityTariffPricingDisclaimer,
      @NonNull RecyclerView electricityTariffPricingList,
      @NonNull ProgressBar electricityTariffProgressBar,
      @NonNull NestedScrollView electricityTariffScrollContainer,
      @NonNull RecyclerView electricityTariffStatusList, @NonNull TextView electricityTariffSupport,
      @NonNull ViewElectricityTariffTipsBinding electricityTariffTips,
      @NonNull CardView electricityTariffTipsCard, @NonNull TextView electricityTariffTipsTitle) {
    this.rootView = rootView;
    this.electricityTariffExtraPricingCard = electricityTariffExtraPricingCard;
    this.electricityTariffExtraPricingList = electricityTariffExtraPricingList;
    this.electricityTariffGeneralCard = electricityTariffGeneralCard;
    this.electricityTariffGeneralList = electricityTariffGeneralList;
    this.electricityTariffName = electricityTariffName;
    this.electricityTariffObjectCard = electricityTariffObjectCard;
    this.electricityTariffObjectList = electricityTariffObjectList;
    this.electricityTariffObjectStatusCard = electricityTariffObjectStatusCard;
    this.electricityTariffObjectTitle = electricityTariffObjectTitle;
    this.electricityTariffPricingCard = electricityTariffPricingCard;
    this.electricityTariffPricingDisclaimer = electricityTariffPricingDisclaimer;
    this.electricityTariffPricingList = electricityTariffPricingList;
    this.electricityTariffProgressBar = electricityTariffProgressBar;
    this.electricityTariffScrollContainer = electricityTariffScrollContainer;
    this.electricityTariffStatusList = electricityTariffStatusList;
    this.electricityTariffSupport = electricityTariffSupport;
    this.electricityTariffTips = electricityTariffTips;
    this.electricityTariffTipsCard = electricityTariffTipsCard;
    this.electricityTariffTipsTitle = electricityTariffTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectricityTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectricityTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while refusing to attach
    // keeps the returned view as the layout root rather than the parent. Attachment then happens
    // through addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_electricity_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectricityTariffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id and breaks out of this block on null, so the code
    // after the block always knows which view failed. For example, if electricityTariffName is
    // absent, the four earlier lookups succeed, id becomes R.id.electricityTariffName,
    // findChildViewById returns null, and the break jumps straight to the exception for that id.
    missingId: {
      // The lookups follow the alphabetical order of the ids; when several views are absent, this
      // order decides which one is reported, so reordering changes the message but not whether
      // bind fails.
      id = R.id.electricityTariffExtraPricingCard;
      CardView electricityTariffExtraPricingCard = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffExtraPricingCard == null) {
        break missingId;
      }

      id = R.id.electricityTariffExtraPricingList;
      RecyclerView electricityTariffExtraPricingList = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffExtraPricingList == null) {
        break missingId;
      }

      id = R.id.electricityTariffGeneralCard;
      CardView electricityTariffGeneralCard = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffGeneralCard == null) {
        break missingId;
      }

      id = R.id.electricityTariffGeneralList;
      RecyclerView electricityTariffGeneralList = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffGeneralList == null) {
        break missingId;
      }

      id = R.id.electricityTariffName;
      TextView electricityTariffName = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffName == null) {
        break missingId;
      }

      id = R.id.electricityTariffObjectCard;
      CardView electricityTariffObjectCard = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffObjectCard == null) {
        break missingId;
      }

      id = R.id.electricityTariffObjectList;
      RecyclerView electricityTariffObjectList = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffObjectList == null) {
        break missingId;
      }

      id = R.id.electricityTariffObjectStatusCard;
      CardView electricityTariffObjectStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffObjectStatusCard == null) {
        break missingId;
      }

      id = R.id.electricityTariffObjectTitle;
      TextView electricityTariffObjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffObjectTitle == null) {
        break missingId;
      }

      id = R.id.electricityTariffPricingCard;
      CardView electricityTariffPricingCard = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffPricingCard == null) {
        break missingId;
      }

      id = R.id.electricityTariffPricingDisclaimer;
      TextView electricityTariffPricingDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffPricingDisclaimer == null) {
        break missingId;
      }

      id = R.id.electricityTariffPricingList;
      RecyclerView electricityTariffPricingList = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffPricingList == null) {
        break missingId;
      }

      id = R.id.electricityTariffProgressBar;
      ProgressBar electricityTariffProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffProgressBar == null) {
        break missingId;
      }

      id = R.id.electricityTariffScrollContainer;
      NestedScrollView electricityTariffScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffScrollContainer == null) {
        break missingId;
      }

      id = R.id.electricityTariffStatusList;
      RecyclerView electricityTariffStatusList = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffStatusList == null) {
        break missingId;
      }

      id = R.id.electricityTariffSupport;
      TextView electricityTariffSupport = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffSupport == null) {
        break missingId;
      }

      id = R.id.electricityTariffTips;
      // Only presence is checked here; the found view is handed to
      // ViewElectricityTariffTipsBinding.bind on the next line, and the resulting nested binding
      // is what gets stored, not the view.
      View electricityTariffTips = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffTips == null) {
        break missingId;
      }
      // This runs before the tipsCard and tipsTitle lookups, so an exception from binding the
      // included layout takes precedence over either of those views being absent.
      ViewElectricityTariffTipsBinding binding_electricityTariffTips = ViewElectricityTariffTipsBinding.bind(electricityTariffTips);

      id = R.id.electricityTariffTipsCard;
      CardView electricityTariffTipsCard = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffTipsCard == null) {
        break missingId;
      }

      id = R.id.electricityTariffTipsTitle;
      TextView electricityTariffTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (electricityTariffTipsTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentElectricityTariffBinding((ConstraintLayout) rootView,
          electricityTariffExtraPricingCard, electricityTariffExtraPricingList,
          electricityTariffGeneralCard, electricityTariffGeneralList, electricityTariffName,
          electricityTariffObjectCard, electricityTariffObjectList,
          electricityTariffObjectStatusCard, electricityTariffObjectTitle,
          electricityTariffPricingCard, electricityTariffPricingDisclaimer,
          electricityTariffPricingList, electricityTariffProgressBar,
          electricityTariffScrollContainer, electricityTariffStatusList, electricityTariffSupport,
          binding_electricityTariffTips, electricityTariffTipsCard, electricityTariffTipsTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message, in the form
    // package:id/entry, e.g. lv.gardalix.manslattelecom:id/electricityTariffTipsCard.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view always ends in this exception and never in a null return, so callers can use
    // every public field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
