/*
 * Binds a ConstraintLayout-rooted layout holding one FrameLayout, licencesContainer, which callers
 * receive as a typed reference. inflate creates the hierarchy and optionally attaches it, then
 * bind resolves the frame and throws if it is absent, so a binding never holds a null container.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

@SuppressWarnings("all")
public final class FragmentLicencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up beneath the root by R.id.licencesContainer; it is non-null in every instance because
   * bind throws instead of constructing when the lookup fails.
   */
  @NonNull
  public final FrameLayout licencesContainer;

  private FragmentLicencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout licencesContainer) {
    this.rootView = rootView;
    this.licencesContainer = licencesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root handed to bind; a
    // true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_licences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicencesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.licencesContainer;
      FrameLayout licencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (licencesContainer == null) {
        break missingId;
      }

      return new FragmentLicencesBinding((ConstraintLayout) rootView, licencesContainer);
    }
    // Reached only through the break, with id still R.id.licencesContainer, so the message carries
    // that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
