/*
 * Wraps a layout whose root is a single TextView: inflate builds
 * R.layout.view_month_picker_year_label, and bind only casts that root, with no child lookups.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.gardalix.manslattelecom.R;

public final class ViewMonthPickerYearLabelBinding implements ViewBinding {
@NonNull
private final TextView rootView;

private ViewMonthPickerYearLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
}

@Override
@NonNull
public TextView getRoot() {
    return rootView;
}

@NonNull
public static ViewMonthPickerYearLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ViewMonthPickerYearLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_month_picker_year_label, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ViewMonthPickerYearLabelBinding bind(@NonNull View rootView) {
    // With no child lookups, this guard is the only check. A null root fails here with the message
    // rootView, and a root that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new ViewMonthPickerYearLabelBinding((TextView) rootView);
}
}
