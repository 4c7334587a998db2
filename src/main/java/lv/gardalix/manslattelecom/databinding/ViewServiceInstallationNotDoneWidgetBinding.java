/*
 * Gives typed access to the service-installation-not-done widget layout: a ConstraintLayout root
 * containing a button, a MaterialCardView, an inner clickable ConstraintLayout and a title.
 * inflate builds R.layout.view_service_installation_not_done_widget and passes the root to bind.
 * bind checks the four ids in order and builds the holder only when none is missing. Callers that
 * already own a tree can call bind directly and get the same checks.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.gardalix.manslattelecom.R;

public final class ViewServiceInstallationNotDoneWidgetBinding implements ViewBinding {
/**
 * Distinct from fsmNotDoneWidgetClickableContainer: both are ConstraintLayouts, but this one is
 * the root passed to bind, while the other is a child found by id.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button fsmNotDoneWidgetButton;

@NonNull
public final MaterialCardView fsmNotDoneWidgetCard;

@NonNull
public final ConstraintLayout fsmNotDoneWidgetClickableContainer;

@NonNull
public final TextView fsmNotDoneWidgetTitle;

private ViewServiceInstallationNotDoneWidgetBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button fsmNotDoneWidgetButton, @NonNull MaterialCardView fsmNotDoneWidgetCard,
        @NonNull ConstraintLayout fsmNotDoneWidgetClickableContainer,
        @NonNull TextView fsmNotDoneWidgetTitle) {
    this.rootView = rootView;
    this.fsmNotDoneWidgetButton = fsmNotDoneWidgetButton;
    this.fsmNotDoneWidgetCard = fsmNotDoneWidgetCard;
    this.fsmNotDoneWidgetClickableContainer = fsmNotDoneWidgetClickableContainer;
    this.fsmNotDoneWidgetTitle = fsmNotDoneWidgetTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ViewServiceInstallationNotDoneWidgetBinding inflate(
        @NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent and no attaching, so the root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
}

@NonNull
public static ViewServiceInstallationNotDoneWidgetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false. addView below does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_installation_not_done_widget, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ViewServiceInstallationNotDoneWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.fsmNotDoneWidgetButton;
        Button fsmNotDoneWidgetButton = ViewBindings.findChildViewById(rootView, id);
        if (fsmNotDoneWidgetButton == null) {
            break missingId;
        }

        id = R.id.fsmNotDoneWidgetCard;
        MaterialCardView fsmNotDoneWidgetCard = ViewBindings.findChildViewById(rootView, id);
        if (fsmNotDoneWidgetCard == null) {
            break missingId;
        }

        id = R.id.fsmNotDoneWidgetClickableContainer;
        // The lookup takes its type from the local variable, so a child with this id that is not a
        // ConstraintLayout throws ClassCastException rather than reaching the missing-id path.
        ConstraintLayout fsmNotDoneWidgetClickableContainer = ViewBindings.findChildViewById(rootView, id);
        if (fsmNotDoneWidgetClickableContainer == null) {
            break missingId;
        }

        id = R.id.fsmNotDoneWidgetTitle;
        TextView fsmNotDoneWidgetTitle = ViewBindings.findChildViewById(rootView, id);
        if (fsmNotDoneWidgetTitle == null) {
            break missingId;
        }

        return new ViewServiceInstallationNotDoneWidgetBinding((ConstraintLayout) rootView,
            fsmNotDoneWidgetButton, fsmNotDoneWidgetCard, fsmNotDoneWidgetClickableContainer,
            fsmNotDoneWidgetTitle);
    }
    // Reached only by a break, with id naming the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
