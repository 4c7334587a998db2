/*
 * Binds the row_time_slot_picker_week layout, a FrameLayout root holding a single TextView,
 * through the usual inflate-then-bind path. The three-argument inflate builds the tree, and bind
 * checks for the one required child. It returns the binding or throws with the child's resource
 * name.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowTimeSlotPickerWeekBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rowTimeSlotPickerWeek;

  private RowTimeSlotPickerWeekBinding(@NonNull FrameLayout rootView,
      @NonNull TextView rowTimeSlotPickerWeek) {
    this.rootView = rootView;
    this.rowTimeSlotPickerWeek = rowTimeSlotPickerWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeSlotPickerWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeSlotPickerWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the view returned here is always the
    // layout's own FrameLayout, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.row_time_slot_picker_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeSlotPickerWeekBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rowTimeSlotPickerWeek;
      TextView rowTimeSlotPickerWeek = ViewBindings.findChildViewById(rootView, id);
      if (rowTimeSlotPickerWeek == null) {
        break missingId;
      }

      return new RowTimeSlotPickerWeekBinding((FrameLayout) rootView, rowTimeSlotPickerWeek);
    }
    // Reached only when the TextView lookup returned null, so id still holds
    // R.id.rowTimeSlotPickerWeek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
