/*
 * Binds a LinearLayout row holding two TextViews, price and time, inflated from
 * R.layout.np_price_strip_item. Both inflate overloads lead into bind, which looks up each child
 * by ID and builds the holder only when both were found. Callers then read the final public fields
 * and getRoot; these are set once in the private constructor and never change.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class NpPriceStripItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  private NpPriceStripItemBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.price = price;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpPriceStripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpPriceStripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // false here and done by addView below, so when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.np_price_strip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpPriceStripItemBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new NpPriceStripItemBinding((LinearLayout) rootView, price, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
