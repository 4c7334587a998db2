/*
 * Wraps the bill_detail_child_address_divider layout, whose root has no required children. bind
 * therefore only checks the root for null and stores it, and getRoot returns that same view. Both
 * inflate overloads end in bind.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.gardalix.manslattelecom.R;

public final class BillDetailChildAddressDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BillDetailChildAddressDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildAddressDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildAddressDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_detail_child_address_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildAddressDividerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation: a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BillDetailChildAddressDividerBinding(rootView);
  }
}
