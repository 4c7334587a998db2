/*
 * Binds the bill_detail_child_installment layout, rooted at a RelativeLayout, exposing a
 * LinearLayout container and two TextViews. inflate creates the tree and hands it to bind; bind
 * can also wrap a tree inflated elsewhere. bind requires all three ids and throws naming the first
 * one missing.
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

public final class BillDetailChildInstallmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the container is bound; any children added into it at run time are not tracked by this
   * class.
   */
  @NonNull
  public final LinearLayout llInstallmentItems;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTotal;

  private BillDetailChildInstallmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInstallmentItems, @NonNull TextView tvTop,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llInstallmentItems = llInstallmentItems;
    this.tvTop = tvTop;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view so bind receives the layout root; addView
    // attaches it afterwards only if asked.
    View root = inflater.inflate(R.layout.bill_detail_child_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildInstallmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order llInstallmentItems, tvTop, tvTotal; if both tvTop and tvTotal were
    // absent the error would name only tvTop, since the first break stops the search.
    missingId: {
      id = R.id.llInstallmentItems;
      LinearLayout llInstallmentItems = ViewBindings.findChildViewById(rootView, id);
      if (llInstallmentItems == null) {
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

      return new BillDetailChildInstallmentBinding((RelativeLayout) rootView, llInstallmentItems,
          tvTop, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
