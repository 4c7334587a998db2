/*
 * Gives typed access to the views of the month picker layout. inflate builds
 * R.layout.view_month_picker and hands the root to bind. bind looks up six required children by id
 * and stores them, with the root, in an immutable holder. Inflating fresh and binding an existing
 * tree both end in bind, so a layout that lacks any of the six ids fails at the same point, with a
 * NullPointerException naming the first missing id.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.monthpicker.YearPickerView;

public final class ViewMonthPickerBinding implements ViewBinding {
/**
 * Root of the bound tree, returned by getRoot. bind casts the given view to LinearLayout, so a
 * root of another type throws ClassCastException.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final RelativeLayout actionBtnLay;

@NonNull
public final TextView cancelAction;

@NonNull
public final ListView listview;

@NonNull
public final TextView okAction;

@NonNull
public final RelativeLayout pickerView;

@NonNull
public final YearPickerView yearView;

private ViewMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionBtnLay,
        @NonNull TextView cancelAction, @NonNull ListView listview, @NonNull TextView okAction,
        @NonNull RelativeLayout pickerView, @NonNull YearPickerView yearView) {
    this.rootView = rootView;
    this.actionBtnLay = actionBtnLay;
    this.cancelAction = cancelAction;
    this.listview = listview;
    this.okAction = okAction;
    this.pickerView = pickerView;
    this.yearView = yearView;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ViewMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
}

@NonNull
public static ViewMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than parent,
    // while parent still supplies layout parameters. Attaching happens by hand below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_month_picker, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ViewMonthPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id holding the view that
    // was not found. The checks run in a fixed order, and the first missing id in that order is
    // the one reported.
    missingId: {
        id = R.id.action_btn_lay;
        RelativeLayout actionBtnLay = ViewBindings.findChildViewById(rootView, id);
        if (actionBtnLay == null) {
            break missingId;
        }

        id = R.id.cancel_action;
        TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
        if (cancelAction == null) {
            break missingId;
        }

        id = R.id.listview;
        ListView listview = ViewBindings.findChildViewById(rootView, id);
        if (listview == null) {
            break missingId;
        }

        id = R.id.ok_action;
        TextView okAction = ViewBindings.findChildViewById(rootView, id);
        if (okAction == null) {
            break missingId;
        }

        id = R.id.picker_view;
        RelativeLayout pickerView = ViewBindings.findChildViewById(rootView, id);
        if (pickerView == null) {
            break missingId;
        }

        id = R.id.yearView;
        YearPickerView yearView = ViewBindings.findChildViewById(rootView, id);
        if (yearView == null) {
            break missingId;
        }

        return new ViewMonthPickerBinding((LinearLayout) rootView, actionBtnLay, cancelAction,
            listview, okAction, pickerView, yearView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
