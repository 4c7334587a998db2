/*
 * Binds the fragment_service_installation_overview layout, whose root is a CoordinatorLayout, to
 * ten typed view fields. These include OverviewCard and NoticeView from the app's ui packages,
 * plus a MaterialToolbar, a ProgressBar, three TextViews, a Button, and a TextInputLayout with a
 * TextInputEditText. inflate inflates that layout and passes the root to bind, and bind can also
 * be called on an existing root. bind finds each of the ten views by id in a fixed order and
 * builds the binding only when every one is present; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeView;
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.overview.OverviewCard;

public final class FragmentServiceInstallationOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OverviewCard serviceInstallationOverviewCard;

  @NonNull
  public final Button serviceInstallationOverviewContinueButton;

  @NonNull
  public final TextView serviceInstallationOverviewNotes;

  @NonNull
  public final NoticeView serviceInstallationOverviewNoticeView;

  /**
   * This edit text and serviceInstallationOverviewPhoneNumberLayout are looked up and stored
   * separately. bind does not check that one sits inside the other, only that both ids resolve
   * under the root.
   */
  @NonNull
  public final TextInputEditText serviceInstallationOverviewPhoneNumberInputField;

  @NonNull
  public final TextInputLayout serviceInstallationOverviewPhoneNumberLayout;

  @NonNull
  public final ProgressBar serviceInstallationOverviewProgressBar;

  @NonNull
  public final TextView serviceInstallationOverviewSubtitle;

  @NonNull
  public final TextView serviceInstallationOverviewTitle;

  @NonNull
  public final MaterialToolbar serviceInstallationOverviewToolbar;

  /**
   * Private and called only from bind, with arguments in the same order as the lookups; each
   * argument is stored as is in its final field.
   */
  private FragmentServiceInstallationOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OverviewCard serviceInstallationOverviewCard,
      @NonNull Button serviceInstallationOverviewContinueButton,
      @NonNull TextView serviceInstallationOverviewNotes,
      @NonNull NoticeView serviceInstallationOverviewNoticeView,
      @NonNull TextInputEditText serviceInstallationOverviewPhoneNumberInputField,
      @NonNull TextInputLayout serviceInstallationOverviewPhoneNumberLayout,
      @NonNull ProgressBar serviceInstallationOverviewProgressBar,
      @NonNull TextView serviceInstallationOverviewSubtitle,
      @NonNull TextView serviceInstallationOverviewTitle,
      @NonNull MaterialToolbar serviceInstallationOverviewToolbar) {
    this.rootView = rootView;
    this.serviceInstallationOverviewCard = serviceInstallationOverviewCard;
    this.serviceInstallationOverviewContinueButton = serviceInstallationOverviewContinueButton;
    this.serviceInstallationOverviewNotes = serviceInstallationOverviewNotes;
    this.serviceInstallationOverviewNoticeView = serviceInstallationOverviewNoticeView;
    this.serviceInstallationOverviewPhoneNumberInputField =
        serviceInstallationOverviewPhoneNumberInputField;
    this.serviceInstallationOverviewPhoneNumberLayout =
        serviceInstallationOverviewPhoneNumberLayout;
    this.serviceInstallationOverviewProgressBar = serviceInstallationOverviewProgressBar;
    this.serviceInstallationOverviewSubtitle = serviceInstallationOverviewSubtitle;
    this.serviceInstallationOverviewTitle = serviceInstallationOverviewTitle;
    this.serviceInstallationOverviewToolbar = serviceInstallationOverviewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceInstallationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are built from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceInstallationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters for the
    // root from parent, while attaching is left to the addView call below. That call dereferences
    // parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_installation_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceInstallationOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The ten lookups run in the order of this block, and the first null one breaks out, leaving
    // id at that id. For example, if the notice view and the toolbar are both missing, the break
    // happens at the fourth lookup and the message names only
    // serviceInstallationOverviewNoticeView.
    missingId: {
      id = R.id.serviceInstallationOverviewCard;
      // findChildViewById returns a generically typed view, so each result is assigned straight to
      // its declared type. A view with the right id but another class would throw
      // ClassCastException here rather than be reported as missing.
      OverviewCard serviceInstallationOverviewCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationOverviewCard == null) {
        break missingId;
      }

      id = R.id.serviceInstallationOverviewContinueButton;
      Button serviceInstallationOverviewContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationOverviewContinueButton == null) {
        break missingId;
      }

      id = R.id.serviceInstallationOverviewNotes;
      TextView serviceInstallationOverviewNotes = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationOverviewNotes == null) {
        break missingId;
      }

      id = R.id.serviceInstallationOverviewNoticeView;
      NoticeView serviceInstallationOverviewNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationOverviewNoticeView == null) {
        break missingId;
      }

      id = R.id.serviceInstallationOverviewPhoneNumberInputField;
      TextInputEditText serviceInstallationOverviewPhoneNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationOverviewPhoneNumberInputField == null) {
        break missingId;
      }

      id = R.id.serviceInstallationOverviewPhoneNumberLayout;
      TextInputLayout serviceInstallationOverviewPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationOverviewPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.serviceInstallationOverviewProgressBar;
      ProgressBar serviceInstallationOverviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationOverviewProgressBar == null) {
        break missingId;
      }

      id = R.id.serviceInstallationOverviewSubtitle;
      TextView serviceInstallationOverviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationOverviewSubtitle == null) {
        break missingId;
      }

      id = R.id.serviceInstallationOverviewTitle;
      TextView serviceInstallationOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationOverviewTitle == null) {
        break missingId;
      }

      id = R.id.serviceInstallationOverviewToolbar;
      MaterialToolbar serviceInstallationOverviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationOverviewToolbar == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed. The cast of the root to CoordinatorLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new FragmentServiceInstallationOverviewBinding((CoordinatorLayout) rootView,
          serviceInstallationOverviewCard, serviceInstallationOverviewContinueButton,
          serviceInstallationOverviewNotes, serviceInstallationOverviewNoticeView,
          serviceInstallationOverviewPhoneNumberInputField,
          serviceInstallationOverviewPhoneNumberLayout, serviceInstallationOverviewProgressBar,
          serviceInstallationOverviewSubtitle, serviceInstallationOverviewTitle,
          serviceInstallationOverviewToolbar);
    }
    // getResourceName gives the full resource name of the failed id, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
