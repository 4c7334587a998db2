/*
 * Gives typed access to the views of the month picker header layout. inflate builds
 * R.layout.view_month_picker_header and passes the root to bind, which checks for three required
 * text views and wraps them with the root. The root itself serves as the header, so the header
 * field and getRoot return the same LinearLayout.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class ViewMonthPickerHeaderBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout header;

@NonNull
public final TextView month;

@NonNull
public final TextView title;

@NonNull
public final TextView year;

private ViewMonthPickerHeaderBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout header, @NonNull TextView month, @NonNull TextView title,
        @NonNull TextView year) {
    this.rootView = rootView;
    this.header = header;
    this.month = month;
    this.title = title;
    this.year = year;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ViewMonthPickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ViewMonthPickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_month_picker_header, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ViewMonthPickerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // header is the root cast to LinearLayout, not a child lookup, so it can never be reported
        // as missing. A root of another type throws ClassCastException here.
        LinearLayout header = (LinearLayout) rootView;

        // id is set before each lookup, so the labelled break leaves the failing id for the
        // message below. month is checked first, then title, then year.
        id = R.id.month;
        TextView month = ViewBindings.findChildViewById(rootView, id);
        if (month == null) {
            break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        id = R.id.year;
        TextView year = ViewBindings.findChildViewById(rootView, id);
        if (year == null) {
            break missingId;
        }

        return new ViewMonthPickerHeaderBinding((LinearLayout) rootView, header, month, title,
            year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
