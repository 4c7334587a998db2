/*
 * Holds typed references to the notification screen's views: title, date, client and its label,
 * content text inside a scroll view, a no-data block, a loading spinner, a divider and two
 * buttons, the first with its own progress bar. inflate builds the tree from notification_fragment
 * and delegates to bind, which resolves the twelve child ids in a fixed order and builds the
 * holder only if all are found. The first id that finds no view stops the search and is reported
 * by name in a NullPointerException, so a layout missing a view fails when it is bound rather than
 * on first use.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

/**
 * Every field is final and non-null once built, because bind refuses to construct the holder with
 * any view missing.
 */
public final class NotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView htvContent;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final Button notificationPrimaryButton;

  @NonNull
  public final ProgressBar notificationPrimaryButtonProgressBar;

  @NonNull
  public final Button notificationSecondaryButton;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ScrollView scContent;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvClientLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private NotificationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView htvContent, @NonNull LinearLayout llNoData,
      @NonNull Button notificationPrimaryButton,
      @NonNull ProgressBar notificationPrimaryButtonProgressBar,
      @NonNull Button notificationSecondaryButton, @NonNull ProgressBar pbLoading,
      @NonNull ScrollView scContent, @NonNull TextView tvClient, @NonNull TextView tvClientLabel,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.htvContent = htvContent;
    this.llNoData = llNoData;
    this.notificationPrimaryButton = notificationPrimaryButton;
    this.notificationPrimaryButtonProgressBar = notificationPrimaryButtonProgressBar;
    this.notificationSecondaryButton = notificationSecondaryButton;
    this.pbLoading = pbLoading;
    this.scContent = scContent;
    this.tvClient = tvClient;
    this.tvClientLabel = tvClientLabel;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always sees the same root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and breaks out of the labeled
    // block it still holds the failing id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing id is reported
      // even if several are absent.
      id = R.id.divider;
      // divider is kept as a plain View, so a view of any type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.htvContent;
      TextView htvContent = ViewBindings.findChildViewById(rootView, id);
      if (htvContent == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.notificationPrimaryButton;
      Button notificationPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationPrimaryButton == null) {
        break missingId;
      }

      id = R.id.notificationPrimaryButtonProgressBar;
      ProgressBar notificationPrimaryButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationPrimaryButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.notificationSecondaryButton;
      Button notificationSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSecondaryButton == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.scContent;
      ScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.tvClient;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tvClientLabel;
      TextView tvClientLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClientLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; calling bind on a root of another type throws
      // ClassCastException.
      return new NotificationFragmentBinding((ConstraintLayout) rootView, divider, htvContent,
          llNoData, notificationPrimaryButton, notificationPrimaryButtonProgressBar,
          notificationSecondaryButton, pbLoading, scContent, tvClient, tvClientLabel, tvDate,
          tvTitle);
    }
    // Resolves the failing id to its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
