/*
 * Binds the service-installation time-slot screen layout into one object whose fields point at its
 * eight child views with their concrete types. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up the children by id in a fixed order, stops at the first one that is absent
 * and throws with that view's resource name, and otherwise passes all of them to the private
 * constructor. An instance holds only final references and keeps no other state.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.TimeSlotPickerView;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view that was found under the root when bind ran.
 */
public final class FragmentServiceInstallationTimeSlotBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button serviceInstallationTimeSlotContinueButton;

  @NonNull
  public final TextInputEditText serviceInstallationTimeSlotNotesInputField;

  @NonNull
  public final TextInputLayout serviceInstallationTimeSlotNotesLayout;

  @NonNull
  public final NoticeView serviceInstallationTimeSlotNoticeView;

  @NonNull
  public final TimeSlotPickerView serviceInstallationTimeSlotPicker;

  @NonNull
  public final TextView serviceInstallationTimeSlotSubtitle;

  @NonNull
  public final TextView serviceInstallationTimeSlotTitle;

  @NonNull
  public final MaterialToolbar serviceInstallationTimeSlotToolbar;

  /**
   * Plain assignment with no checks; the non-null contract of every field rests on bind having
   * rejected each null lookup first.
   */
  private FragmentServiceInstallationTimeSlotBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button serviceInstallationTimeSlotContinueButton,
      @NonNull TextInputEditText serviceInstallationTimeSlotNotesInputField,
      @NonNull TextInputLayout serviceInstallationTimeSlotNotesLayout,
      @NonNull NoticeView serviceInstallationTimeSlotNoticeView,
      @NonNull TimeSlotPickerView serviceInstallationTimeSlotPicker,
      @NonNull TextView serviceInstallationTimeSlotSubtitle,
      @NonNull TextView serviceInstallationTimeSlotTitle,
      @NonNull MaterialToolbar serviceInstallationTimeSlotToolbar) {
    this.rootView = rootView;
    this.serviceInstallationTimeSlotContinueButton = serviceInstallationTimeSlotContinueButton;
    this.serviceInstallationTimeSlotNotesInputField = serviceInstallationTimeSlotNotesInputField;
    this.serviceInstallationTimeSlotNotesLayout = serviceInstallationTimeSlotNotesLayout;
    this.serviceInstallationTimeSlotNoticeView = serviceInstallationTimeSlotNoticeView;
    this.serviceInstallationTimeSlotPicker = serviceInstallationTimeSlotPicker;
    this.serviceInstallationTimeSlotSubtitle = serviceInstallationTimeSlotSubtitle;
    this.serviceInstallationTimeSlotTitle = serviceInstallationTimeSlotTitle;
    this.serviceInstallationTimeSlotToolbar = serviceInstallationTimeSlotToolbar;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentServiceInstallationTimeSlotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceInstallationTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent only supplies layout params here,
    // and the inflated layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_service_installation_time_slot, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceInstallationTimeSlotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.serviceInstallationTimeSlotContinueButton;
      Button serviceInstallationTimeSlotContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationTimeSlotContinueButton == null) {
        break missingId;
      }

      id = R.id.serviceInstallationTimeSlotNotesInputField;
      TextInputEditText serviceInstallationTimeSlotNotesInputField = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationTimeSlotNotesInputField == null) {
        break missingId;
      }

      id = R.id.serviceInstallationTimeSlotNotesLayout;
      TextInputLayout serviceInstallationTimeSlotNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationTimeSlotNotesLayout == null) {
        break missingId;
      }

      id = R.id.serviceInstallationTimeSlotNoticeView;
      NoticeView serviceInstallationTimeSlotNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationTimeSlotNoticeView == null) {
        break missingId;
      }

      id = R.id.serviceInstallationTimeSlotPicker;
      TimeSlotPickerView serviceInstallationTimeSlotPicker = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationTimeSlotPicker == null) {
        break missingId;
      }

      id = R.id.serviceInstallationTimeSlotSubtitle;
      TextView serviceInstallationTimeSlotSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationTimeSlotSubtitle == null) {
        break missingId;
      }

      id = R.id.serviceInstallationTimeSlotTitle;
      TextView serviceInstallationTimeSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationTimeSlotTitle == null) {
        break missingId;
      }

      // If only the toolbar is absent, the seven lookups above pass, id ends as
      // R.id.serviceInstallationTimeSlotToolbar, and the message names that id.
      id = R.id.serviceInstallationTimeSlotToolbar;
      MaterialToolbar serviceInstallationTimeSlotToolbar = ViewBindings.findChildViewById(rootView, id);
      if (serviceInstallationTimeSlotToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type throws ClassCastException here, after
      // every lookup has passed.
      return new FragmentServiceInstallationTimeSlotBinding((CoordinatorLayout) rootView,
          serviceInstallationTimeSlotContinueButton, serviceInstallationTimeSlotNotesInputField,
          serviceInstallationTimeSlotNotesLayout, serviceInstallationTimeSlotNoticeView,
          serviceInstallationTimeSlotPicker, serviceInstallationTimeSlotSubtitle,
          serviceInstallationTimeSlotTitle, serviceInstallationTimeSlotToolbar);
    }
    // Turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
