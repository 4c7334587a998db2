/*
 * Gives typed access to the overview card layout, whose root is a MaterialCardView holding two
 * text views and an image. Both inflate variants end in bind. bind fetches the date-time text, the
 * image and the title in that order, and builds the holder only when all three are present.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.gardalix.manslattelecom.R;

public final class ViewOverviewCardBinding implements ViewBinding {
/**
 * Typed as MaterialCardView, so getRoot returns the card itself and callers can use card methods
 * without casting.
 */
@NonNull
private final MaterialCardView rootView;

@NonNull
public final TextView overviewCardDateTime;

@NonNull
public final ImageView overviewCardImage;

@NonNull
public final TextView overviewCardTitle;

private ViewOverviewCardBinding(@NonNull MaterialCardView rootView,
        @NonNull TextView overviewCardDateTime, @NonNull ImageView overviewCardImage,
        @NonNull TextView overviewCardTitle) {
    this.rootView = rootView;
    this.overviewCardDateTime = overviewCardDateTime;
    this.overviewCardImage = overviewCardImage;
    this.overviewCardTitle = overviewCardTitle;
}

@Override
@NonNull
public MaterialCardView getRoot() {
    return rootView;
}

@NonNull
public static ViewOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ViewOverviewCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_overview_card, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ViewOverviewCardBinding bind(@NonNull View rootView) {
    int id;
    // If the date-time view is missing, the block breaks with id set to overviewCardDateTime, so
    // the exception names that id even when the other two are missing as well.
    missingId: {
        id = R.id.overviewCardDateTime;
        TextView overviewCardDateTime = ViewBindings.findChildViewById(rootView, id);
        if (overviewCardDateTime == null) {
            break missingId;
        }

        id = R.id.overviewCardImage;
        ImageView overviewCardImage = ViewBindings.findChildViewById(rootView, id);
        if (overviewCardImage == null) {
            break missingId;
        }

        id = R.id.overviewCardTitle;
        TextView overviewCardTitle = ViewBindings.findChildViewById(rootView, id);
        if (overviewCardTitle == null) {
            break missingId;
        }

        // A root that is not a MaterialCardView throws ClassCastException at this cast, after all
        // lookups have succeeded.
        return new ViewOverviewCardBinding((MaterialCardView) rootView, overviewCardDateTime,
            overviewCardImage, overviewCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
