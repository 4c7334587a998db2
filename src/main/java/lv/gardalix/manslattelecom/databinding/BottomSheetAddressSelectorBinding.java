/*
 * Binds the bottom_sheet_address_selector layout, whose root is a NestedScrollView holding a
 * RecyclerView and a TextView, to final fields. inflate builds the tree and hands it to bind,
 * which finds the two children by id and throws naming the first one missing. The root is exposed
 * twice, through getRoot and through addressBottomSheetRootView.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class BottomSheetAddressSelectorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView addressBottomSheetList;

  /**
   * Holds the same object as rootView, since bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final NestedScrollView addressBottomSheetRootView;

  @NonNull
  public final TextView addressBottomSheetTitle;

  private BottomSheetAddressSelectorBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView addressBottomSheetList,
      @NonNull NestedScrollView addressBottomSheetRootView,
      @NonNull TextView addressBottomSheetTitle) {
    this.rootView = rootView;
    this.addressBottomSheetList = addressBottomSheetList;
    this.addressBottomSheetRootView = addressBottomSheetRootView;
    this.addressBottomSheetTitle = addressBottomSheetTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards means the parent only
    // lends layout parameters. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addressBottomSheetList;
      RecyclerView addressBottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomSheetList == null) {
        break missingId;
      }

      // Taken from the root by cast instead of an id lookup, so no id is recorded and this step
      // cannot break out. A root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView addressBottomSheetRootView = (NestedScrollView) rootView;

      id = R.id.addressBottomSheetTitle;
      TextView addressBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomSheetTitle == null) {
        break missingId;
      }

      return new BottomSheetAddressSelectorBinding((NestedScrollView) rootView,
          addressBottomSheetList, addressBottomSheetRootView, addressBottomSheetTitle);
    }
    // If the list is missing, id still holds R.id.addressBottomSheetList and the root cast is
    // never reached. The message then ends with package:id/addressBottomSheetList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
