/*
 * Binds the consumption bottom sheet layout: two FragmentContainerViews, a LinearLayout content
 * container, a progress bar and a toolbar, all held as final fields. The inflate overloads inflate
 * the layout, optionally add it to a parent, and then call bind. bind looks up the five children
 * in a fixed order and builds the object only when every one is present. Otherwise it throws,
 * naming the first absent ID.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import lv.gardalix.manslattelecom.R;

public final class BottomSheetConsumptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds only the container view. Any fragment placed in it is managed elsewhere and is not
   * referenced by this object.
   */
  @NonNull
  public final FragmentContainerView consumptionAddressSelector;

  /**
   * Typed as LinearLayout, so the view under this ID must be a LinearLayout or a subclass of it
   * for the assignment in bind to hold.
   */
  @NonNull
  public final LinearLayout consumptionContentContainer;

  @NonNull
  public final FragmentContainerView consumptionFragmentView;

  @NonNull
  public final ProgressBar consumptionProgressBar;

  @NonNull
  public final MaterialToolbar consumptionToolbar;

  /**
   * Private: bind is the only route in, and it passes nothing until all five lookups have
   * succeeded.
   */
  private BottomSheetConsumptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView consumptionAddressSelector,
      @NonNull LinearLayout consumptionContentContainer,
      @NonNull FragmentContainerView consumptionFragmentView,
      @NonNull ProgressBar consumptionProgressBar,
      @NonNull MaterialToolbar consumptionToolbar) {
    this.rootView = rootView;
    this.consumptionAddressSelector = consumptionAddressSelector;
    this.consumptionContentContainer = consumptionContentContainer;
    this.consumptionFragmentView = consumptionFragmentView;
    this.consumptionProgressBar = consumptionProgressBar;
    this.consumptionToolbar = consumptionToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view. The parent only supplies
    // layout params, and the optional attach is done by the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_consumption, parent, false);
    if (attachToParent) {
      // Runs before bind, so a layout missing a required child is already attached to parent when
      // bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConsumptionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Each failed lookup breaks out with id set to that view's ID. Only the return inside the
    // block avoids the exception below.
    missingId: {
      // The address selector is checked first, so if it and the progress bar are both absent, the
      // message names only the address selector.
      id = R.id.consumptionAddressSelector;
      FragmentContainerView consumptionAddressSelector = ViewBindings.findChildViewById(rootView, id);
      if (consumptionAddressSelector == null) {
        break missingId;
      }

      id = R.id.consumptionContentContainer;
      LinearLayout consumptionContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (consumptionContentContainer == null) {
        break missingId;
      }

      id = R.id.consumptionFragmentView;
      FragmentContainerView consumptionFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionFragmentView == null) {
        break missingId;
      }

      id = R.id.consumptionProgressBar;
      ProgressBar consumptionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (consumptionProgressBar == null) {
        break missingId;
      }

      id = R.id.consumptionToolbar;
      MaterialToolbar consumptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (consumptionToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout and throws ClassCastException
      // otherwise, after all five lookups have passed.
      return new BottomSheetConsumptionBinding((CoordinatorLayout) rootView,
          consumptionAddressSelector, consumptionContentContainer, consumptionFragmentView,
          consumptionProgressBar, consumptionToolbar);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
