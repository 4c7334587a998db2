/*
 * Binds the row_tet_store_working layout, a ConstraintLayout root holding a RelativeLayout
 * container and title and value text views for working hours. Both inflate paths end in bind. bind
 * looks up the three ids in the order container, title, value and throws for the first one that is
 * missing.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowTetStoreWorkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout found as a descendant of the root, not the root itself. The lookup in bind
   * casts it on assignment, so this id must name a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout tetStoresDetailsWorkingHoursContainer;

  @NonNull
  public final TextView tetStoresDetailsWorkingHoursTitle;

  @NonNull
  public final TextView tetStoresDetailsWorkingHoursValue;

  private RowTetStoreWorkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout tetStoresDetailsWorkingHoursContainer,
      @NonNull TextView tetStoresDetailsWorkingHoursTitle,
      @NonNull TextView tetStoresDetailsWorkingHoursValue) {
    this.rootView = rootView;
    this.tetStoresDetailsWorkingHoursContainer = tetStoresDetailsWorkingHoursContainer;
    this.tetStoresDetailsWorkingHoursTitle = tetStoresDetailsWorkingHoursTitle;
    this.tetStoresDetailsWorkingHoursValue = tetStoresDetailsWorkingHoursValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTetStoreWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the returned row is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTetStoreWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated ConstraintLayout; passing parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.row_tet_store_working, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTetStoreWorkingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Container, title, value: this order decides which id the error names. With title and value
      // both absent, only tetStoresDetailsWorkingHoursTitle is reported.
      id = R.id.tetStoresDetailsWorkingHoursContainer;
      RelativeLayout tetStoresDetailsWorkingHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresDetailsWorkingHoursContainer == null) {
        break missingId;
      }

      id = R.id.tetStoresDetailsWorkingHoursTitle;
      TextView tetStoresDetailsWorkingHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresDetailsWorkingHoursTitle == null) {
        break missingId;
      }

      id = R.id.tetStoresDetailsWorkingHoursValue;
      TextView tetStoresDetailsWorkingHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresDetailsWorkingHoursValue == null) {
        break missingId;
      }

      // Built only once all three children exist, and the root passed to bind must be a
      // ConstraintLayout for the cast to succeed.
      return new RowTetStoreWorkingBinding((ConstraintLayout) rootView,
          tetStoresDetailsWorkingHoursContainer, tetStoresDetailsWorkingHoursTitle,
          tetStoresDetailsWorkingHoursValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
