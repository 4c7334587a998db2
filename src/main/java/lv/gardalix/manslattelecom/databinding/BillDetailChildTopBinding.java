/*
 * Binds the bill_detail_child_top layout to final fields: the root RelativeLayout, a second
 * RelativeLayout found inside it, and two TextViews. inflate builds the tree and passes it to
 * bind, which looks up the three children by id and throws on the first missing one. An instance
 * therefore always has every view.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class BillDetailChildTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate RelativeLayout found by id beneath the root; it is not the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvTextFirst;

  @NonNull
  public final TextView tvTextSecond;

  private BillDetailChildTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBackground, @NonNull TextView tvTextFirst,
      @NonNull TextView tvTextSecond) {
    this.rootView = rootView;
    this.rlBackground = rlBackground;
    this.tvTextFirst = tvTextFirst;
    this.tvTextSecond = tvTextSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done with addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bill_detail_child_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlBackground;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tvTextFirst;
      TextView tvTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFirst == null) {
        break missingId;
      }

      id = R.id.tvTextSecond;
      TextView tvTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSecond == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes that is the layout's root type; otherwise a
      // ClassCastException is thrown before any instance exists.
      return new BillDetailChildTopBinding((RelativeLayout) rootView, rlBackground, tvTextFirst,
          tvTextSecond);
    }
    // For example, if rlBackground is found but tvTextFirst is not, id holds R.id.tvTextFirst and
    // its package:id/tvTextFirst name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
