/*
 * Gives typed access to the bottom_sheet_tet_stores_list layout, including three sub-layouts that
 * each get their own binding object. bind finds the list and the three sub-layout roots by id. It
 * then hands each sub-layout root to that binding type's own bind, so a view missing inside a
 * sub-layout fails there rather than here. inflate only creates the view tree and delegates to
 * bind.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class BottomSheetTetStoresListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tetStoresBottomSheetGroupList;

  /**
   * The same object as rootView. bind fills it by casting the root view rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout tetStoresBottomSheetRootView;

  @NonNull
  public final ViewTetStoresDetailsBinding viewTetStoresDetails;

  @NonNull
  public final ViewTetStoresSheetHeaderBinding viewTetStoresSheetHeader;

  @NonNull
  public final ViewTetStoresSkeletonLoaderBinding viewTetStoresSkeletonLoader;

  private BottomSheetTetStoresListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tetStoresBottomSheetGroupList,
      @NonNull ConstraintLayout tetStoresBottomSheetRootView,
      @NonNull ViewTetStoresDetailsBinding viewTetStoresDetails,
      @NonNull ViewTetStoresSheetHeaderBinding viewTetStoresSheetHeader,
      @NonNull ViewTetStoresSkeletonLoaderBinding viewTetStoresSkeletonLoader) {
    this.rootView = rootView;
    this.tetStoresBottomSheetGroupList = tetStoresBottomSheetGroupList;
    this.tetStoresBottomSheetRootView = tetStoresBottomSheetRootView;
    this.viewTetStoresDetails = viewTetStoresDetails;
    this.viewTetStoresSheetHeader = viewTetStoresSheetHeader;
    this.viewTetStoresSkeletonLoader = viewTetStoresSkeletonLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTetStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTetStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the root handed to bind
    // is this layout's top view. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_tet_stores_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTetStoresListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tetStoresBottomSheetGroupList;
      RecyclerView tetStoresBottomSheetGroupList = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresBottomSheetGroupList == null) {
        break missingId;
      }

      // The root doubles as a named field. This cast throws ClassCastException if the view passed
      // in is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout tetStoresBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.viewTetStoresDetails;
      View viewTetStoresDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewTetStoresDetails == null) {
        break missingId;
      }
      // The child binding's bind may itself throw for a view missing inside its sub-layout. That
      // exception propagates out of this method unchanged, and the remaining ids are never
      // checked.
      ViewTetStoresDetailsBinding binding_viewTetStoresDetails = ViewTetStoresDetailsBinding.bind(viewTetStoresDetails);

      id = R.id.viewTetStoresSheetHeader;
      View viewTetStoresSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewTetStoresSheetHeader == null) {
        break missingId;
      }
      ViewTetStoresSheetHeaderBinding binding_viewTetStoresSheetHeader = ViewTetStoresSheetHeaderBinding.bind(viewTetStoresSheetHeader);

      id = R.id.view_tet_stores_skeleton_loader;
      View viewTetStoresSkeletonLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewTetStoresSkeletonLoader == null) {
        break missingId;
      }
      ViewTetStoresSkeletonLoaderBinding binding_viewTetStoresSkeletonLoader = ViewTetStoresSkeletonLoaderBinding.bind(viewTetStoresSkeletonLoader);

      return new BottomSheetTetStoresListBinding((ConstraintLayout) rootView,
          tetStoresBottomSheetGroupList, tetStoresBottomSheetRootView,
          binding_viewTetStoresDetails, binding_viewTetStoresSheetHeader,
          binding_viewTetStoresSkeletonLoader);
    }
    // id holds whichever of the four looked-up ids failed first. The root itself is never looked
    // up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
