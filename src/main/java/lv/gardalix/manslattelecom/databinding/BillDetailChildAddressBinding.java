/*
 * Binds the bill_detail_child_address layout, whose RelativeLayout root holds llGroupsContainer,
 * tvAddress and tvAddressTotal. Both inflate overloads pass the new tree to bind. bind finds the
 * three children in order and builds the binding only when all exist; otherwise it throws a
 * NullPointerException naming the first one that is absent.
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

public final class BillDetailChildAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGroupsContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTotal;

  /**
   * Parameters are passed by position from bind; the two TextViews share a type, so swapping their
   * order would silently exchange them.
   */
  private BillDetailChildAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGroupsContainer, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTotal) {
    this.rootView = rootView;
    this.llGroupsContainer = llGroupsContainer;
    this.tvAddress = tvAddress;
    this.tvAddressTotal = tvAddressTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: the parent only supplies layout params, and attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_detail_child_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so a break reports exactly the view that was missing, and later
    // IDs are not looked up.
    missingId: {
      id = R.id.llGroupsContainer;
      LinearLayout llGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGroupsContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTotal;
      TextView tvAddressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTotal == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new BillDetailChildAddressBinding((RelativeLayout) rootView, llGroupsContainer,
          tvAddress, tvAddressTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
