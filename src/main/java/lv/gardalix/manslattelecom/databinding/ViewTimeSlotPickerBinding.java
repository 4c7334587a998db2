/*
 * Wraps the time-slot picker layout: a LinearLayout root with two RecyclerViews, one for days and
 * one for weeks. inflate builds the view tree and passes its root to bind, which finds both lists
 * by ID and returns a binding only if both are present.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class ViewTimeSlotPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView timeSlotPickerDayList;

  @NonNull
  public final RecyclerView timeSlotPickerWeekList;

  private ViewTimeSlotPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView timeSlotPickerDayList, @NonNull RecyclerView timeSlotPickerWeekList) {
    this.rootView = rootView;
    this.timeSlotPickerDayList = timeSlotPickerDayList;
    this.timeSlotPickerWeekList = timeSlotPickerWeekList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSlotPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeSlotPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent without
    // adding it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_time_slot_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeSlotPickerBinding bind(@NonNull View rootView) {
    int id;
    // A missing list breaks to the throw below, with id holding the ID that failed; the day list
    // is checked first, so if both are absent the day list is reported.
    missingId: {
      id = R.id.timeSlotPickerDayList;
      RecyclerView timeSlotPickerDayList = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotPickerDayList == null) {
        break missingId;
      }

      id = R.id.timeSlotPickerWeekList;
      RecyclerView timeSlotPickerWeekList = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotPickerWeekList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ViewTimeSlotPickerBinding((LinearLayout) rootView, timeSlotPickerDayList,
          timeSlotPickerWeekList);
    }
    // Builds the message from the full resource name, for example
    // lv.gardalix.manslattelecom:id/timeSlotPickerWeekList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
