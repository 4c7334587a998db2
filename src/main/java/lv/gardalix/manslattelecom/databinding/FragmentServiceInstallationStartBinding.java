/*
 * Binds the fragment_service_installation_start layout, whose root is a NestedScrollView, to three
 * TextViews, two Buttons and an ImageView held in final public fields. The inflate overloads
 * inflate the layout and defer to bind, which callers can also use on a root they inflated
 * elsewhere. bind looks up all six views in one fixed order and constructs the binding only if
 * none is missing. The first missing one ends the method with a NullPointerException naming its
 * id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class FragmentServiceInstallationStartBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView because bind casts the root to that type; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView serviceInstallationStartAddress;

  @NonNull
  public final Button serviceInstallationStartContinueButton;

  @NonNull
  public final ImageView serviceInstallationStartImage;

  @NonNull
  public final Button serviceInstallationStartPostponeButton;

  @NonNull
  public final TextView serviceInstallationStartSubtitle;

  @NonNull
  public final TextView serviceInstallationStartTitle;

  private FragmentServiceInstallationStartBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView serviceInstallationStartAddress,
      @NonNull Button serviceInstallationStartContinueButton,
      @NonNull ImageView serviceInstallationStartImage,
      @NonNull Button serviceInstallationStartPostponeButton,
      @NonNull TextView serviceInstallationStartSubtitle,
      @NonNull TextView serviceInstallationStartTitle) {
    this.rootView = rootView;
    this.serviceInstallationStartAddress = serviceInstallationStartAddress;
    this.serviceInstallationStartContinueButton = serviceInstallationStartContinueButton;
    this.serviceInstallationStartImage = serviceInstallationStartImage;
    this.serviceInstallationStartPostponeButton = serviceInstallationStartPostponeButton;
    this.serviceInstallationStartSubtitle = serviceInstallationStartSubtitle;
    this.serviceInstallationStartTitle = serviceInstallationStartTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceInstallationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceInstallationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Inflating against parent only sets the
    // root's layout parameters, and addView attaches the root afterwards, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service_installation_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceInstallationStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Two Buttons are looked up, the continue button second and the postpone button fourth. If
    // both were missing, the break happens at the continue button, the exception names
    // serviceInstallationStartContinueButton, and the postpone button is never checked.
    missingId: {
      id = R.id.serviceInstallationStartAddress;
      TextView serviceInstallationStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationStartAddress == null) {
        break missingId;
      }

      id = R.id.serviceInstallationStartContinueButton;
      Button serviceInstallationStartContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationStartContinueButton == null) {
        break missingId;
      }

      id = R.id.serviceInstallationStartImage;
      ImageView serviceInstallationStartImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationStartImage == null) {
        break missingId;
      }

      id = R.id.serviceInstallationStartPostponeButton;
      Button serviceInstallationStartPostponeButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationStartPostponeButton == null) {
        break missingId;
      }

      id = R.id.serviceInstallationStartSubtitle;
      TextView serviceInstallationStartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationStartSubtitle == null) {
        break missingId;
      }

      id = R.id.serviceInstallationStartTitle;
      TextView serviceInstallationStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationStartTitle == null) {
        break missingId;
      }

      // Runs only when all six views were found; a root that is not a NestedScrollView makes the
      // cast throw ClassCastException.
      return new FragmentServiceInstallationStartBinding((NestedScrollView) rootView,
          serviceInstallationStartAddress, serviceInstallationStartContinueButton,
          serviceInstallationStartImage, serviceInstallationStartPostponeButton,
          serviceInstallationStartSubtitle, serviceInstallationStartTitle);
    }
    // Reached only through a break, with id holding the failed lookup's id, which getResourceName
    // converts to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
