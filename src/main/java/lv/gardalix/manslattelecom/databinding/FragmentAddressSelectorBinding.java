/*
 * Binds the fragment_address_selector layout: a chevron image, a divider, a title and a try-again
 * button. The root ConstraintLayout is exposed a second time as addressSelectorRootView. bind
 * looks up the four children by id and throws on the first one absent; the root needs no lookup
 * because it is the view passed in.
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

import lv.gardalix.manslattelecom.R;

public final class FragmentAddressSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressSelectorChevron;

  @NonNull
  public final View addressSelectorDivider;

  /**
   * Holds the same object as rootView. bind assigns it from the cast root rather than searching
   * for it, so it can never be the reported missing id.
   */
  @NonNull
  public final ConstraintLayout addressSelectorRootView;

  @NonNull
  public final TextView addressSelectorTitle;

  @NonNull
  public final Button addressSelectorTryAgainButton;

  private FragmentAddressSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressSelectorChevron, @NonNull View addressSelectorDivider,
      @NonNull ConstraintLayout addressSelectorRootView, @NonNull TextView addressSelectorTitle,
      @NonNull Button addressSelectorTryAgainButton) {
    this.rootView = rootView;
    this.addressSelectorChevron = addressSelectorChevron;
    this.addressSelectorDivider = addressSelectorDivider;
    this.addressSelectorRootView = addressSelectorRootView;
    this.addressSelectorTitle = addressSelectorTitle;
    this.addressSelectorTryAgainButton = addressSelectorTryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when asked, so the binding's root is always the
    // layout's own ConstraintLayout. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressSelectorChevron;
      ImageView addressSelectorChevron = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectorChevron == null) {
        break missingId;
      }

      id = R.id.addressSelectorDivider;
      View addressSelectorDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectorDivider == null) {
        break missingId;
      }

      // The root is taken as it is rather than looked up. The cast sits between the divider and
      // title checks, so a wrong root type raises ClassCastException before the title and button
      // are checked.
      ConstraintLayout addressSelectorRootView = (ConstraintLayout) rootView;

      id = R.id.addressSelectorTitle;
      TextView addressSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectorTitle == null) {
        break missingId;
      }

      id = R.id.addressSelectorTryAgainButton;
      Button addressSelectorTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectorTryAgainButton == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first and fourth constructor
      // arguments are the same instance.
      return new FragmentAddressSelectorBinding((ConstraintLayout) rootView,
          addressSelectorChevron, addressSelectorDivider, addressSelectorRootView,
          addressSelectorTitle, addressSelectorTryAgainButton);
    }
    // The root cast never assigns id, so id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
