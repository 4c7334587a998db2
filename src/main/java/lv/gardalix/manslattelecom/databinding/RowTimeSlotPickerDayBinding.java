/*
 * Binds the row_time_slot_picker_day layout, rooted in a MaterialCardView, and exposes its date
 * and name labels, header, loading container, RadioGroup and four time-slot radio buttons. inflate
 * creates the view tree and passes it to bind, which looks up all nine children in a fixed order.
 * bind either builds the binding or throws with the first missing id. Callers keep the binding and
 * reach views through its public fields, while getRoot returns the card for adding to a parent.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import lv.gardalix.manslattelecom.R;

public final class RowTimeSlotPickerDayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView rowTimeSlotPickerDayDate;

  @NonNull
  public final ConstraintLayout rowTimeSlotPickerDayHeader;

  @NonNull
  public final LinearLayout rowTimeSlotPickerDayLoading;

  @NonNull
  public final TextView rowTimeSlotPickerDayName;

  @NonNull
  public final RadioGroup rowTimeSlotPickerDayRadioGroup;

  /**
   * The four radio buttons share one type, so only their field and argument order keeps each slot
   * on its own view, and the compiler cannot catch a swap.
   */
  @NonNull
  public final MaterialRadioButton timeSlot12to15;

  @NonNull
  public final MaterialRadioButton timeSlot15to17;

  @NonNull
  public final MaterialRadioButton timeSlot17to20;

  @NonNull
  public final MaterialRadioButton timeSlot9to12;

  /**
   * Arguments are matched by position and several share a type. The two TextViews and the four
   * MaterialRadioButtons must be passed in exactly the order bind resolves them.
   */
  private RowTimeSlotPickerDayBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView rowTimeSlotPickerDayDate,
      @NonNull ConstraintLayout rowTimeSlotPickerDayHeader,
      @NonNull LinearLayout rowTimeSlotPickerDayLoading, @NonNull TextView rowTimeSlotPickerDayName,
      @NonNull RadioGroup rowTimeSlotPickerDayRadioGroup,
      @NonNull MaterialRadioButton timeSlot12to15, @NonNull MaterialRadioButton timeSlot15to17,
      @NonNull MaterialRadioButton timeSlot17to20, @NonNull MaterialRadioButton timeSlot9to12) {
    this.rootView = rootView;
    this.rowTimeSlotPickerDayDate = rowTimeSlotPickerDayDate;
    this.rowTimeSlotPickerDayHeader = rowTimeSlotPickerDayHeader;
    this.rowTimeSlotPickerDayLoading = rowTimeSlotPickerDayLoading;
    this.rowTimeSlotPickerDayName = rowTimeSlotPickerDayName;
    this.rowTimeSlotPickerDayRadioGroup = rowTimeSlotPickerDayRadioGroup;
    this.timeSlot12to15 = timeSlot12to15;
    this.timeSlot15to17 = timeSlot15to17;
    this.timeSlot17to20 = timeSlot17to20;
    this.timeSlot9to12 = timeSlot9to12;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeSlotPickerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeSlotPickerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view equal to
    // the layout root, which bind needs. With attach set to true the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.row_time_slot_picker_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeSlotPickerDayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written here, so timeSlot9to12 is checked after timeSlot17to20. If
    // a layout lacks both rowTimeSlotPickerDayName and timeSlot9to12, the error reports
    // rowTimeSlotPickerDayName because it is reached first.
    missingId: {
      id = R.id.rowTimeSlotPickerDayDate;
      TextView rowTimeSlotPickerDayDate = ViewBindings.findChildViewById(rootView, id);
      if (rowTimeSlotPickerDayDate == null) {
        break missingId;
      }

      id = R.id.rowTimeSlotPickerDayHeader;
      ConstraintLayout rowTimeSlotPickerDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowTimeSlotPickerDayHeader == null) {
        break missingId;
      }

      id = R.id.rowTimeSlotPickerDayLoading;
      LinearLayout rowTimeSlotPickerDayLoading = ViewBindings.findChildViewById(rootView, id);
      if (rowTimeSlotPickerDayLoading == null) {
        break missingId;
      }

      id = R.id.rowTimeSlotPickerDayName;
      TextView rowTimeSlotPickerDayName = ViewBindings.findChildViewById(rootView, id);
      if (rowTimeSlotPickerDayName == null) {
        break missingId;
      }

      id = R.id.rowTimeSlotPickerDayRadioGroup;
      RadioGroup rowTimeSlotPickerDayRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rowTimeSlotPickerDayRadioGroup == null) {
        break missingId;
      }

      id = R.id.timeSlot12to15;
      MaterialRadioButton timeSlot12to15 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot12to15 == null) {
        break missingId;
      }

      id = R.id.timeSlot15to17;
      MaterialRadioButton timeSlot15to17 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot15to17 == null) {
        break missingId;
      }

      id = R.id.timeSlot17to20;
      MaterialRadioButton timeSlot17to20 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot17to20 == null) {
        break missingId;
      }

      id = R.id.timeSlot9to12;
      MaterialRadioButton timeSlot9to12 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot9to12 == null) {
        break missingId;
      }

      return new RowTimeSlotPickerDayBinding((MaterialCardView) rootView,
          rowTimeSlotPickerDayDate, rowTimeSlotPickerDayHeader, rowTimeSlotPickerDayLoading,
          rowTimeSlotPickerDayName, rowTimeSlotPickerDayRadioGroup, timeSlot12to15, timeSlot15to17,
          timeSlot17to20, timeSlot9to12);
    }
    // getResourceName yields the full package:type/entry form of the id, which the message
    // carries. NullPointerException is thrown even though the cause is a mismatch between layout
    // and binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
