/*
 * Wraps the store details layout, which holds an address, a subtitle, a working-hours title and
 * grid, a divider, and call and navigation buttons inside a LinearLayout. inflate builds the view
 * tree, and bind finds eight views by ID beneath the ConstraintLayout root and keeps them in final
 * fields. The ninth field, tetStoresDetailsContainer, is the root itself, so getRoot and that
 * field return the same object. bind either returns a binding with all nine fields set or throws
 * and names the first view that is missing.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class ViewTetStoresDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view type carrying this ID.
   */
  @NonNull
  public final View rowTetStoresDetailsDivider;

  @NonNull
  public final LinearLayout tetStoresButtonsContainer;

  @NonNull
  public final Button tetStoresCallButton;

  @NonNull
  public final TextView tetStoresDetailsAddress;

  @NonNull
  public final ConstraintLayout tetStoresDetailsContainer;

  @NonNull
  public final TextView tetStoresDetailsSubtitle;

  @NonNull
  public final RecyclerView tetStoresDetailsWorkingHourGrid;

  @NonNull
  public final TextView tetStoresDetailsWorkingHoursSectionTitle;

  @NonNull
  public final Button tetStoresNavigationButton;

  private ViewTetStoresDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rowTetStoresDetailsDivider, @NonNull LinearLayout tetStoresButtonsContainer,
      @NonNull Button tetStoresCallButton, @NonNull TextView tetStoresDetailsAddress,
      @NonNull ConstraintLayout tetStoresDetailsContainer,
      @NonNull TextView tetStoresDetailsSubtitle,
      @NonNull RecyclerView tetStoresDetailsWorkingHourGrid,
      @NonNull TextView tetStoresDetailsWorkingHoursSectionTitle,
      @NonNull Button tetStoresNavigationButton) {
    this.rootView = rootView;
    this.rowTetStoresDetailsDivider = rowTetStoresDetailsDivider;
    this.tetStoresButtonsContainer = tetStoresButtonsContainer;
    this.tetStoresCallButton = tetStoresCallButton;
    this.tetStoresDetailsAddress = tetStoresDetailsAddress;
    this.tetStoresDetailsContainer = tetStoresDetailsContainer;
    this.tetStoresDetailsSubtitle = tetStoresDetailsSubtitle;
    this.tetStoresDetailsWorkingHourGrid = tetStoresDetailsWorkingHourGrid;
    this.tetStoresDetailsWorkingHoursSectionTitle = tetStoresDetailsWorkingHoursSectionTitle;
    this.tetStoresNavigationButton = tetStoresNavigationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTetStoresDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against a container; the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTetStoresDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that fit parent without
    // adding it yet; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_tet_stores_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTetStoresDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block, and id still holds the failed ID.
    // Lookups follow field order, so a missing divider is reported before any view below it.
    missingId: {
      id = R.id.rowTetStoresDetailsDivider;
      View rowTetStoresDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowTetStoresDetailsDivider == null) {
        break missingId;
      }

      id = R.id.tetStoresButtonsContainer;
      LinearLayout tetStoresButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresButtonsContainer == null) {
        break missingId;
      }

      id = R.id.tetStoresCallButton;
      Button tetStoresCallButton = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresCallButton == null) {
        break missingId;
      }

      id = R.id.tetStoresDetailsAddress;
      TextView tetStoresDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresDetailsAddress == null) {
        break missingId;
      }

      // The container is the root view itself, taken by a cast rather than found among the
      // children; it cannot be missing, so it has no null check and does not change id.
      ConstraintLayout tetStoresDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.tetStoresDetailsSubtitle;
      TextView tetStoresDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.tetStoresDetailsWorkingHourGrid;
      RecyclerView tetStoresDetailsWorkingHourGrid = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresDetailsWorkingHourGrid == null) {
        break missingId;
      }

      id = R.id.tetStoresDetailsWorkingHoursSectionTitle;
      TextView tetStoresDetailsWorkingHoursSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresDetailsWorkingHoursSectionTitle == null) {
        break missingId;
      }

      id = R.id.tetStoresNavigationButton;
      Button tetStoresNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresNavigationButton == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // tetStoresDetailsContainer; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewTetStoresDetailsBinding((ConstraintLayout) rootView,
          rowTetStoresDetailsDivider, tetStoresButtonsContainer, tetStoresCallButton,
          tetStoresDetailsAddress, tetStoresDetailsContainer, tetStoresDetailsSubtitle,
          tetStoresDetailsWorkingHourGrid, tetStoresDetailsWorkingHoursSectionTitle,
          tetStoresNavigationButton);
    }
    // getResourceName gives the full name of the failed ID, for example
    // lv.gardalix.manslattelecom:id/tetStoresCallButton, which the message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
