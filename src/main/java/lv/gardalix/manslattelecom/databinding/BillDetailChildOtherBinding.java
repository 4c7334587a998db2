/*
 * Binds the bill_detail_child_other layout, a RelativeLayout root holding a LinearLayout and two
 * TextViews, to final fields. inflate builds the tree and passes it to bind, which finds each
 * child by id and throws on the first one that is absent. Every returned instance therefore has
 * all three views.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class BillDetailChildOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id beneath the root rather than being the root itself, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llOtherItems;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTotal;

  private BillDetailChildOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOtherItems, @NonNull TextView tvTop, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llOtherItems = llOtherItems;
    this.tvTop = tvTop;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attachment happens
    // in the next step through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bill_detail_child_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, llOtherItems first, so when several views are missing only the
      // first one's id reaches the exception.
      id = R.id.llOtherItems;
      LinearLayout llOtherItems = ViewBindings.findChildViewById(rootView, id);
      if (llOtherItems == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's root is
      // of another type.
      return new BillDetailChildOtherBinding((RelativeLayout) rootView, llOtherItems, tvTop,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
