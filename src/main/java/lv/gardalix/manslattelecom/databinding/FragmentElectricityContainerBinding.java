/*
 * Holds typed references to the views of the electricity container layout so callers avoid
 * repeated lookups by id. Either inflate overload inflates the layout and hands its root to bind,
 * which resolves six views beneath the root and packs them, with the root, into one instance. bind
 * can also be called on a view that was inflated elsewhere. Fields are final and set once, so a
 * binding always points at the same views, and any required view absent from the hierarchy makes
 * bind throw instead of returning a partial binding.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import lv.gardalix.manslattelecom.R;

@SuppressWarnings("all")
public final class FragmentElectricityContainerBinding implements ViewBinding {
  /**
   * The top view of the inflated hierarchy, kept private and exposed only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView addressFilter;

  @NonNull
  public final ConstraintLayout addressFilterContainer;

  @NonNull
  public final ConstraintLayout electricityContainerLoading;

  @NonNull
  public final TabLayout electricityContainerTabLayout;

  @NonNull
  public final ComposeView logInView;

  @NonNull
  public final ViewPager2 pager;

  private FragmentElectricityContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView addressFilter,
      @NonNull ConstraintLayout addressFilterContainer,
      @NonNull ConstraintLayout electricityContainerLoading,
      @NonNull TabLayout electricityContainerTabLayout, @NonNull ComposeView logInView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.addressFilter = addressFilter;
    this.addressFilterContainer = addressFilterContainer;
    this.electricityContainerLoading = electricityContainerLoading;
    this.electricityContainerTabLayout = electricityContainerTabLayout;
    this.logInView = logInView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectricityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectricityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // refused here so the returned view is the layout root and not the parent, which bind needs;
    // addView attaches it below instead. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_electricity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectricityContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the break leaves the
    // block, id still holds that view's id. Because the lookups run in order, only the first
    // absent view is reported.
    missingId: {
      id = R.id.addressFilter;
      FragmentContainerView addressFilter = ViewBindings.findChildViewById(rootView, id);
      if (addressFilter == null) {
        break missingId;
      }

      id = R.id.addressFilterContainer;
      ConstraintLayout addressFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressFilterContainer == null) {
        break missingId;
      }

      id = R.id.electricityContainerLoading;
      ConstraintLayout electricityContainerLoading = ViewBindings.findChildViewById(rootView, id);
      if (electricityContainerLoading == null) {
        break missingId;
      }

      id = R.id.electricityContainerTabLayout;
      TabLayout electricityContainerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (electricityContainerTabLayout == null) {
        break missingId;
      }

      id = R.id.log_in_view;
      ComposeView logInView = ViewBindings.findChildViewById(rootView, id);
      if (logInView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentElectricityContainerBinding((ConstraintLayout) rootView, addressFilter,
          addressFilterContainer, electricityContainerLoading, electricityContainerTabLayout,
          logInView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
