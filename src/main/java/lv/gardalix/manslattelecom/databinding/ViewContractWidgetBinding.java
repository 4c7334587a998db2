/*
 * Binds the view_contract_widget layout, exposing eleven typed children of a ConstraintLayout
 * root: a MaterialCardView, an inner ConstraintLayout, an ImageView, two Buttons and six
 * TextViews. Both inflate overloads create the tree from the layout and pass it to bind. bind
 * looks up every child in a fixed order and builds the holder only when all of them are present.
 * Otherwise it throws a NullPointerException that names the first missing id. The private
 * constructor only stores the references, so each field is final and non-null once an instance
 * exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.gardalix.manslattelecom.R;

public final class ViewContractWidgetBinding implements ViewBinding {
  /**
   * Distinct from contractWidgetClickableContainer even though both are ConstraintLayouts: this
   * one is the view passed to bind, while the other is found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contractWidgetAddedDate;

  @NonNull
  public final TextView contractWidgetAddedDateLabel;

  /**
   * The two buttons are separate fields with their own ids, so a layout that drops either one
   * makes bind throw, even if the screen only shows one of them.
   */
  @NonNull
  public final Button contractWidgetButtonContinue;

  @NonNull
  public final Button contractWidgetButtonView;

  @NonNull
  public final MaterialCardView contractWidgetCard;

  @NonNull
  public final ImageView contractWidgetChevron;

  /**
   * Typed as ConstraintLayout, so the layout must declare this id on a ConstraintLayout or a
   * subclass of it for the generic lookup in bind to return a usable value.
   */
  @NonNull
  public final ConstraintLayout contractWidgetClickableContainer;

  @NonNull
  public final TextView contractWidgetContractCount;

  @NonNull
  public final TextView contractWidgetContractList;

  @NonNull
  public final TextView contractWidgetContractName;

  @NonNull
  public final TextView contractWidgetTitle;

  /**
   * The parameter order matches the argument order of the single call in bind; reordering the
   * parameters without changing that call would mix up same-typed fields such as the six
   * TextViews.
   */
  private ViewContractWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contractWidgetAddedDate, @NonNull TextView contractWidgetAddedDateLabel,
      @NonNull Button contractWidgetButtonContinue, @NonNull Button contractWidgetButtonView,
      @NonNull MaterialCardView contractWidgetCard, @NonNull ImageView contractWidgetChevron,
      @NonNull ConstraintLayout contractWidgetClickableContainer,
      @NonNull TextView contractWidgetContractCount, @NonNull TextView contractWidgetContractList,
      @NonNull TextView contractWidgetContractName, @NonNull TextView contractWidgetTitle) {
    this.rootView = rootView;
    this.contractWidgetAddedDate = contractWidgetAddedDate;
    this.contractWidgetAddedDateLabel = contractWidgetAddedDateLabel;
    this.contractWidgetButtonContinue = contractWidgetButtonContinue;
    this.contractWidgetButtonView = contractWidgetButtonView;
    this.contractWidgetCard = contractWidgetCard;
    this.contractWidgetChevron = contractWidgetChevron;
    this.contractWidgetClickableContainer = contractWidgetClickableContainer;
    this.contractWidgetContractCount = contractWidgetContractCount;
    this.contractWidgetContractList = contractWidgetContractList;
    this.contractWidgetContractName = contractWidgetContractName;
    this.contractWidgetTitle = contractWidgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContractWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on a complete tree; addView below then attaches
    // it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_contract_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContractWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The lookups run in the order of the fields, and the first null one breaks out. Example: if
    // only contractWidgetCard is missing, the four lookups before it succeed, id holds
    // R.id.contractWidgetCard at the break, and the six lookups after it are skipped.
    missingId: {
      id = R.id.contractWidgetAddedDate;
      TextView contractWidgetAddedDate = ViewBindings.findChildViewById(rootView, id);
      if (contractWidgetAddedDate == null) {
        break missingId;
      }

      id = R.id.contractWidgetAddedDateLabel;
      TextView contractWidgetAddedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (contractWidgetAddedDateLabel == null) {
        break missingId;
      }

      id = R.id.contractWidgetButtonContinue;
      Button contractWidgetButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (contractWidgetButtonContinue == null) {
        break missingId;
      }

      id = R.id.contractWidgetButtonView;
      Button contractWidgetButtonView = ViewBindings.findChildViewById(rootView, id);
      if (contractWidgetButtonView == null) {
        break missingId;
      }

      id = R.id.contractWidgetCard;
      MaterialCardView contractWidgetCard = ViewBindings.findChildViewById(rootView, id);
      if (contractWidgetCard == null) {
        break missingId;
      }

      id = R.id.contractWidgetChevron;
      ImageView contractWidgetChevron = ViewBindings.findChildViewById(rootView, id);
      if (contractWidgetChevron == null) {
        break missingId;
      }

      id = R.id.contractWidgetClickableContainer;
      // findChildViewById is generic, so the declared type decides the cast; a view with this id
      // but a different class fails with ClassCastException here instead of the missing-id
      // message.
      ConstraintLayout contractWidgetClickableContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractWidgetClickableContainer == null) {
        break missingId;
      }

      id = R.id.contractWidgetContractCount;
      TextView contractWidgetContractCount = ViewBindings.findChildViewById(rootView, id);
      if (contractWidgetContractCount == null) {
        break missingId;
      }

      id = R.id.contractWidgetContractList;
      TextView contractWidgetContractList = ViewBindings.findChildViewById(rootView, id);
      if (contractWidgetContractList == null) {
        break missingId;
      }

      id = R.id.contractWidgetContractName;
      TextView contractWidgetContractName = ViewBindings.findChildViewById(rootView, id);
      if (contractWidgetContractName == null) {
        break missingId;
      }

      id = R.id.contractWidgetTitle;
      TextView contractWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractWidgetTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded; the root cast to ConstraintLayout is
      // the last check that can fail.
      return new ViewContractWidgetBinding((ConstraintLayout) rootView, contractWidgetAddedDate,
          contractWidgetAddedDateLabel, contractWidgetButtonContinue, contractWidgetButtonView,
          contractWidgetCard, contractWidgetChevron, contractWidgetClickableContainer,
          contractWidgetContractCount, contractWidgetContractList, contractWidgetContractName,
          contractWidgetTitle);
    }
    // The integer id from the break is turned into its resource name, so the message says which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
