/*
 * Wraps the bill_detail_child_main_divider layout, whose root is a plain View with no bound
 * children, so the binding holds only that root.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.gardalix.manslattelecom.R;

public final class BillDetailChildMainDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BillDetailChildMainDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildMainDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildMainDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the divider itself; addView attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.bill_detail_child_main_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildMainDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, which throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BillDetailChildMainDividerBinding(rootView);
  }
}
