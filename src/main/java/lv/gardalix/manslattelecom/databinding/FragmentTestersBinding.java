/*
 * Binds the testers screen layout, a LinearLayout root with three buttons and one text view, into
 * fields with concrete view types. Both inflate paths end in bind, which checks the four ids in
 * order and throws naming the first one that is missing.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

/**
 * Instances come only from bind, so every field refers to a view that was found under the root.
 */
public final class FragmentTestersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bSendAuthToken;

  @NonNull
  public final Button bSendInstanceId;

  @NonNull
  public final Button bSendPushToken;

  @NonNull
  public final TextView tvCustomers;

  private FragmentTestersBinding(@NonNull LinearLayout rootView, @NonNull Button bSendAuthToken,
      @NonNull Button bSendInstanceId, @NonNull Button bSendPushToken,
      @NonNull TextView tvCustomers) {
    this.rootView = rootView;
    this.bSendAuthToken = bSendAuthToken;
    this.bSendInstanceId = bSendInstanceId;
    this.bSendPushToken = bSendPushToken;
    this.tvCustomers = tvCustomers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root rather than the parent; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_testers, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block and reaches the throw with id still naming the failed lookup.
    missingId: {
      id = R.id.bSendAuthToken;
      Button bSendAuthToken = ViewBindings.findChildViewById(rootView, id);
      if (bSendAuthToken == null) {
        break missingId;
      }

      id = R.id.bSendInstanceId;
      Button bSendInstanceId = ViewBindings.findChildViewById(rootView, id);
      if (bSendInstanceId == null) {
        break missingId;
      }

      id = R.id.bSendPushToken;
      Button bSendPushToken = ViewBindings.findChildViewById(rootView, id);
      if (bSendPushToken == null) {
        break missingId;
      }

      // If only tvCustomers is absent, the three button lookups pass and id is R.id.tvCustomers
      // when the throw builds its message.
      id = R.id.tvCustomers;
      TextView tvCustomers = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomers == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentTestersBinding((LinearLayout) rootView, bSendAuthToken, bSendInstanceId,
          bSendPushToken, tvCustomers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
