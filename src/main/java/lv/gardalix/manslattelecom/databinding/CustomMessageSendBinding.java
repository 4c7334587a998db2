/*
 * Binds the custom_message_send layout, a RelativeLayout root with one required button found by
 * id. With only one lookup, bind checks it inline instead of using a labeled block, and throws
 * with the id's resource name when the button is absent.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class CustomMessageSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bSend;

  private CustomMessageSendBinding(@NonNull RelativeLayout rootView, @NonNull Button bSend) {
    this.rootView = rootView;
    this.bSend = bSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view to parent only after inflating with attachToParent false. The parent must be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.custom_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMessageSendBinding bind(@NonNull View rootView) {
    int id = R.id.bSend;
    Button bSend = ViewBindings.findChildViewById(rootView, id);
    if (bSend == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
    return new CustomMessageSendBinding((RelativeLayout) rootView, bSend);
  }
}
