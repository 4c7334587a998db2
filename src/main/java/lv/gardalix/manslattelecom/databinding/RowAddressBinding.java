/*
 * Binds an address row: a ConstraintLayout root with a divider, a tick ImageView and a title
 * TextView, inflated from R.layout.row_address. Both inflate overloads end in bind, which resolves
 * the three children in the order divider, tick, title. It builds the holder only when all three
 * are present. The public fields are final, so a binding stays tied to the view tree it was built
 * from.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addressRowDivider;

  @NonNull
  public final ImageView addressRowTick;

  @NonNull
  public final TextView addressRowTitle;

  private RowAddressBinding(@NonNull ConstraintLayout rootView, @NonNull View addressRowDivider,
      @NonNull ImageView addressRowTick, @NonNull TextView addressRowTitle) {
    this.rootView = rootView;
    this.addressRowDivider = addressRowDivider;
    this.addressRowTick = addressRowTick;
    this.addressRowTitle = addressRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params and leaves the view detached. addView
    // attaches it when asked, so a null parent combined with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addressRowDivider;
      View addressRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressRowDivider == null) {
        break missingId;
      }

      id = R.id.addressRowTick;
      ImageView addressRowTick = ViewBindings.findChildViewById(rootView, id);
      if (addressRowTick == null) {
        break missingId;
      }

      id = R.id.addressRowTitle;
      TextView addressRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressRowTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all three children have been found.
      return new RowAddressBinding((ConstraintLayout) rootView, addressRowDivider, addressRowTick,
          addressRowTitle);
    }
    // id still holds the ID whose lookup returned null, so the message names that view; for
    // example, a row without its tick reports addressRowTick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
