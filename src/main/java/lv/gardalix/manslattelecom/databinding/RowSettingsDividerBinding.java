/*
 * Wraps the root of row_settings_divider, a layout with no bound children, so the holder carries
 * only that root view, which can be of any type.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.gardalix.manslattelecom.R;

public final class RowSettingsDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RowSettingsDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the row is attached afterward, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_settings_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsDividerBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit null guard on rootView is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowSettingsDividerBinding(rootView);
  }
}
