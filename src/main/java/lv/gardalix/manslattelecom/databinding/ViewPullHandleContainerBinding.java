/*
 * Gives typed access to the pull handle layout: a ConstraintLayout root with one required image.
 * With a single lookup, bind needs no labelled block and throws straight from the null check.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class ViewPullHandleContainerBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView pullHandleIcon;

private ViewPullHandleContainerBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView pullHandleIcon) {
    this.rootView = rootView;
    this.pullHandleIcon = pullHandleIcon;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ViewPullHandleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ViewPullHandleContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned and attached by addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pull_handle_container, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ViewPullHandleContainerBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.pullHandleIcon;
    ImageView pullHandleIcon = ViewBindings.findChildViewById(rootView, id);
    // A null result means the layout has no pullHandleIcon child. The id is turned into its
    // resource name for the NullPointerException message.
    if (pullHandleIcon == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to ConstraintLayout here, so any other root class throws
    // ClassCastException.
    return new ViewPullHandleContainerBinding((ConstraintLayout) rootView, pullHandleIcon);
}
}
