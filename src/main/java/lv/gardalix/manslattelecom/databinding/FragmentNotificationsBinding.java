/*
 * Binds the fragment_notifications layout: a RecyclerView, a ShimmerLayout and a
 * SwipeRefreshLayout, each found by id under a ConstraintLayout root. The inflate overloads both
 * end in bind. bind builds the binding only after all three lookups succeed; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.supercharge.shimmerlayout.ShimmerLayout;

import lv.gardalix.manslattelecom.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView notificationRv;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView notificationRv, @NonNull ShimmerLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.notificationRv = notificationRv;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; it only decides whether addView runs, so
    // a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The ids are checked in this order. With both shimmerLayout and swipeRefresh absent, the
    // exception names shimmerLayout, the second lookup.
    missingId: {
      id = R.id.notification_rv;
      RecyclerView notificationRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationRv == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root itself must be a ConstraintLayout or the
      // cast throws.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, notificationRv,
          shimmerLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
