/*
 * Gives typed access to the notice view. Its LinearLayout root holds three ConstraintLayout
 * containers named for empty, error and server-error states, plus an image, a subtitle and two
 * buttons. inflate builds R.layout.view_notice and passes the root to bind. bind resolves all
 * seven children by id before building the holder, so callers get either every reference or an
 * exception naming the first missing id.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class ViewNoticeBinding implements ViewBinding {
/**
 * No lookup checks the root's own type. bind casts it to LinearLayout, so a layout whose root is
 * another view class throws ClassCastException.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final ConstraintLayout noticeViewEmptyContainer;

@NonNull
public final ImageView noticeViewEmptyImage;

@NonNull
public final TextView noticeViewEmptySubtitle;

@NonNull
public final Button noticeViewErrorButton;

@NonNull
public final ConstraintLayout noticeViewErrorContainer;

@NonNull
public final Button noticeViewServerErrorButton;

@NonNull
public final ConstraintLayout noticeViewServerErrorContainer;

private ViewNoticeBinding(@NonNull LinearLayout rootView,
        @NonNull ConstraintLayout noticeViewEmptyContainer,
        @NonNull ImageView noticeViewEmptyImage, @NonNull TextView noticeViewEmptySubtitle,
        @NonNull Button noticeViewErrorButton, @NonNull ConstraintLayout noticeViewErrorContainer,
        @NonNull Button noticeViewServerErrorButton,
        @NonNull ConstraintLayout noticeViewServerErrorContainer) {
    this.rootView = rootView;
    this.noticeViewEmptyContainer = noticeViewEmptyContainer;
    this.noticeViewEmptyImage = noticeViewEmptyImage;
    this.noticeViewEmptySubtitle = noticeViewEmptySubtitle;
    this.noticeViewErrorButton = noticeViewErrorButton;
    this.noticeViewErrorContainer = noticeViewErrorContainer;
    this.noticeViewServerErrorButton = noticeViewServerErrorButton;
    this.noticeViewServerErrorContainer = noticeViewServerErrorContainer;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ViewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: passes a null parent and attachToParent false.
    return inflate(inflater, null, false);
}

@NonNull
public static ViewNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root instead of parent, and parent,
    // when given, only supplies layout parameters. Attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_notice, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ViewNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: empty container, image, subtitle, error button, error container,
    // server-error button, then server-error container. id is overwritten before each one, so when
    // several are missing, only the first in this order reaches the exception.
    missingId: {
        id = R.id.noticeViewEmptyContainer;
        ConstraintLayout noticeViewEmptyContainer = ViewBindings.findChildViewById(rootView, id);
        if (noticeViewEmptyContainer == null) {
            break missingId;
        }

        id = R.id.noticeViewEmptyImage;
        ImageView noticeViewEmptyImage = ViewBindings.findChildViewById(rootView, id);
        if (noticeViewEmptyImage == null) {
            break missingId;
        }

        id = R.id.noticeViewEmptySubtitle;
        TextView noticeViewEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
        if (noticeViewEmptySubtitle == null) {
            break missingId;
        }

        id = R.id.noticeViewErrorButton;
        Button noticeViewErrorButton = ViewBindings.findChildViewById(rootView, id);
        if (noticeViewErrorButton == null) {
            break missingId;
        }

        id = R.id.noticeViewErrorContainer;
        ConstraintLayout noticeViewErrorContainer = ViewBindings.findChildViewById(rootView, id);
        if (noticeViewErrorContainer == null) {
            break missingId;
        }

        id = R.id.noticeViewServerErrorButton;
        Button noticeViewServerErrorButton = ViewBindings.findChildViewById(rootView, id);
        if (noticeViewServerErrorButton == null) {
            break missingId;
        }

        id = R.id.noticeViewServerErrorContainer;
        ConstraintLayout noticeViewServerErrorContainer = ViewBindings.findChildViewById(rootView, id);
        if (noticeViewServerErrorContainer == null) {
            break missingId;
        }

        // Reached only when all seven lookups returned non-null, which is what lets every field be
        // declared NonNull.
        return new ViewNoticeBinding((LinearLayout) rootView, noticeViewEmptyContainer,
            noticeViewEmptyImage, noticeViewEmptySubtitle, noticeViewErrorButton,
            noticeViewErrorContainer, noticeViewServerErrorButton,
            noticeViewServerErrorContainer);
    }
    // Converts the failing numeric id to its resource name, such as
    // package:id/noticeViewErrorButton, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
