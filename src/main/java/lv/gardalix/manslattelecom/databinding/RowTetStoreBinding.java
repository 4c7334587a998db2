/*
 * Binds the row_tet_store layout: a ConstraintLayout root with a chevron image, a divider view,
 * and four text views for the title, distance, open status and working hours. inflate produces the
 * tree from the resource, and bind finds the six children by id in a fixed order. The private
 * constructor runs only when all six exist, so a returned binding holds no null view.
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

public final class RowTetStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowTetStoreChevron;

  /**
   * Plain View type, so bind requires the id to exist but accepts any kind of view there. The id
   * is rowTetStoresDivider, with an s, and the layout must use that exact name.
   */
  @NonNull
  public final View rowTetStoresDivider;

  @NonNull
  public final TextView tetStoreDistance;

  @NonNull
  public final TextView tetStoreOpenStatus;

  @NonNull
  public final TextView tetStoreTitle;

  @NonNull
  public final TextView tetStoreWorkingHours;

  private RowTetStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowTetStoreChevron, @NonNull View rowTetStoresDivider,
      @NonNull TextView tetStoreDistance, @NonNull TextView tetStoreOpenStatus,
      @NonNull TextView tetStoreTitle, @NonNull TextView tetStoreWorkingHours) {
    this.rootView = rootView;
    this.rowTetStoreChevron = rowTetStoreChevron;
    this.rowTetStoresDivider = rowTetStoresDivider;
    this.tetStoreDistance = tetStoreDistance;
    this.tetStoreOpenStatus = tetStoreOpenStatus;
    this.tetStoreTitle = tetStoreTitle;
    this.tetStoreWorkingHours = tetStoreWorkingHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTetStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTetStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Because attachToRoot is false it returns
    // the ConstraintLayout itself, which bind needs as rootView.
    View root = inflater.inflate(R.layout.row_tet_store, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTetStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The chevron is checked first and the working-hours text last. A layout missing both
      // tetStoreDistance and tetStoreWorkingHours reports only tetStoreDistance.
      id = R.id.rowTetStoreChevron;
      ImageView rowTetStoreChevron = ViewBindings.findChildViewById(rootView, id);
      if (rowTetStoreChevron == null) {
        break missingId;
      }

      id = R.id.rowTetStoresDivider;
      View rowTetStoresDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowTetStoresDivider == null) {
        break missingId;
      }

      id = R.id.tetStoreDistance;
      TextView tetStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tetStoreDistance == null) {
        break missingId;
      }

      id = R.id.tetStoreOpenStatus;
      TextView tetStoreOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tetStoreOpenStatus == null) {
        break missingId;
      }

      id = R.id.tetStoreTitle;
      TextView tetStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tetStoreTitle == null) {
        break missingId;
      }

      id = R.id.tetStoreWorkingHours;
      TextView tetStoreWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tetStoreWorkingHours == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root passed to bind must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new RowTetStoreBinding((ConstraintLayout) rootView, rowTetStoreChevron,
          rowTetStoresDivider, tetStoreDistance, tetStoreOpenStatus, tetStoreTitle,
          tetStoreWorkingHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
