/*
 * Binds dialog_month_picker, a layout whose top view is itself the MonthPickerView, so there is no
 * child to look up. bind casts the root and uses it for both fields.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.monthpicker.MonthPickerView;

public final class DialogMonthPickerBinding implements ViewBinding {
  @NonNull
  private final MonthPickerView rootView;

  /**
   * The same object as rootView; both refer to the picker.
   */
  @NonNull
  public final MonthPickerView monthPicker;

  private DialogMonthPickerBinding(@NonNull MonthPickerView rootView,
      @NonNull MonthPickerView monthPicker) {
    this.rootView = rootView;
    this.monthPicker = monthPicker;
  }

  @Override
  @NonNull
  public MonthPickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthPickerBinding bind(@NonNull View rootView) {
    // An explicit check, so that a null argument fails with the message rootView before the cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a MonthPickerView, for example when bind
    // is called on a container that merely holds one.
    MonthPickerView monthPicker = (MonthPickerView) rootView;

    return new DialogMonthPickerBinding((MonthPickerView) rootView, monthPicker);
  }
}
