/*
 * Wraps the row_tet_stores_group layout, whose root is a ConstraintLayout, and resolves its
 * divider, nested RecyclerView and city TextView into typed fields. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and hands the root to bind. bind
 * can also be used on a view that was inflated elsewhere. Every child is looked up once, so the
 * fields stay fixed for the life of the binding.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowTetStoresGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rowTetStoresGroupDivider;

  @NonNull
  public final RecyclerView tetStoresBottomSheetList;

  @NonNull
  public final TextView tetStoresListCity;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * ever null.
   */
  private RowTetStoresGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rowTetStoresGroupDivider, @NonNull RecyclerView tetStoresBottomSheetList,
      @NonNull TextView tetStoresListCity) {
    this.rootView = rootView;
    this.rowTetStoresGroupDivider = rowTetStoresGroupDivider;
    this.tetStoresBottomSheetList = tetStoresBottomSheetList;
    this.tetStoresListCity = tetStoresListCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTetStoresGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTetStoresGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, which throws on a null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_tet_stores_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTetStoresGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rowTetStoresGroupDivider;
      View rowTetStoresGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowTetStoresGroupDivider == null) {
        break missingId;
      }

      id = R.id.tetStoresBottomSheetList;
      RecyclerView tetStoresBottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresBottomSheetList == null) {
        break missingId;
      }

      id = R.id.tetStoresListCity;
      TextView tetStoresListCity = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresListCity == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type throws
      // ClassCastException here rather than the missing-view error.
      return new RowTetStoresGroupBinding((ConstraintLayout) rootView, rowTetStoresGroupDivider,
          tetStoresBottomSheetList, tetStoresListCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
