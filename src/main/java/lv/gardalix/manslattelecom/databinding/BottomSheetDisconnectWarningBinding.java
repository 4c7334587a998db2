/*
 * Binds the bottom_sheet_disconnect_warning layout, rooted in a NestedScrollView, to eight typed
 * view fields. inflate creates the layout, optionally adds it to a parent, then calls bind. bind
 * resolves the ids one by one in a fixed order and constructs the object only if every view
 * exists. On the first absent id it throws a NullPointerException carrying that id's resource
 * name. The object holds no state beyond these final references.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import lv.gardalix.manslattelecom.R;

/**
 * A view binding class for the layout 'bottom_sheet_disconnect_warning.xml'.
 * This class provides all the nullable and non-nullable views of the layout via public final fields.
 */
public final class BottomSheetDisconnectWarningBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. Its type is fixed by the cast in bind, so changing the
     * layout's root element to another class breaks binding at runtime.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button disconnectWarningCancelButton;

    @NonNull
    public final Button disconnectWarningContinueButton;

    /**
     * Typed plain View, so bind accepts any kind of view with this id, and no cast can fail for
     * it.
     */
    @NonNull
    public final View disconnectWarningGradientContainer;

    @NonNull
    public final MaterialCheckBox disconnectWarningRememberCheckBox;

    @NonNull
    public final ConstraintLayout disconnectWarningRememberClickableContainer;

    @NonNull
    public final TextView disconnectWarningRememberText;

    @NonNull
    public final TextView disconnectWarningText;

    @NonNull
    public final TextView disconnectWarningTitle;

    /**
     * Invoked only by bind with positional arguments. Three TextView parameters sit next to each
     * other, as do the two Buttons, so reordering arguments in bind would compile yet bind the
     * wrong views.
     */
    private BottomSheetDisconnectWarningBinding(@NonNull NestedScrollView rootView,
            @NonNull Button disconnectWarningCancelButton,
            @NonNull Button disconnectWarningContinueButton,
            @NonNull View disconnectWarningGradientContainer,
            @NonNull MaterialCheckBox disconnectWarningRememberCheckBox,
            @NonNull ConstraintLayout disconnectWarningRememberClickableContainer,
            @NonNull TextView disconnectWarningRememberText, @NonNull TextView disconnectWarningText,
            @NonNull TextView disconnectWarningTitle) {
        this.rootView = rootView;
        this.disconnectWarningCancelButton = disconnectWarningCancelButton;
        this.disconnectWarningContinueButton = disconnectWarningContinueButton;
        this.disconnectWarningGradientContainer = disconnectWarningGradientContainer;
        this.disconnectWarningRememberCheckBox = disconnectWarningRememberCheckBox;
        this.disconnectWarningRememberClickableContainer = disconnectWarningRememberClickableContainer;
        this.disconnectWarningRememberText = disconnectWarningRememberText;
        this.disconnectWarningText = disconnectWarningText;
        this.disconnectWarningTitle = disconnectWarningTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDisconnectWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes
        // until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDisconnectWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, so the inflater returns the layout
        // root itself. That root is what bind and getRoot require.
        View root = inflater.inflate(R.layout.bottom_sheet_disconnect_warning, parent, false);
        if (attachToParent) {
            // Only this branch touches parent, so passing true with a null parent is not allowed.
            parent.addView(root);
        }
        // Runs after any attachment, so a layout missing a view is already in the parent when bind
        // throws.
        return bind(root);
    }

    @NonNull
    public static BottomSheetDisconnectWarningBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception below.
        int id;
        // Each break leaves id at the identifier that failed. With the cancel and continue buttons
        // found but disconnectWarningGradientContainer absent, id is
        // R.id.disconnectWarningGradientContainer when the block exits.
        missingId: {
            id = R.id.disconnectWarningCancelButton;
            Button disconnectWarningCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (disconnectWarningCancelButton == null) {
                break missingId;
            }

            id = R.id.disconnectWarningContinueButton;
            Button disconnectWarningContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (disconnectWarningContinueButton == null) {
                break missingId;
            }

            id = R.id.disconnectWarningGradientContainer;
            View disconnectWarningGradientContainer = ViewBindings.findChildViewById(rootView, id);
            if (disconnectWarningGradientContainer == null) {
                break missingId;
            }

            id = R.id.disconnectWarningRememberCheckBox;
            // Assigning the generic lookup to MaterialCheckBox adds a cast, so a view with this id
            // of another class gives ClassCastException, not the missing-view message.
            MaterialCheckBox disconnectWarningRememberCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (disconnectWarningRememberCheckBox == null) {
                break missingId;
            }

            id = R.id.disconnectWarningRememberClickableContainer;
            ConstraintLayout disconnectWarningRememberClickableContainer = ViewBindings.findChildViewById(rootView, id);
            if (disconnectWarningRememberClickableContainer == null) {
                break missingId;
            }

            id = R.id.disconnectWarningRememberText;
            TextView disconnectWarningRememberText = ViewBindings.findChildViewById(rootView, id);
            if (disconnectWarningRememberText == null) {
                break missingId;
            }

            id = R.id.disconnectWarningText;
            TextView disconnectWarningText = ViewBindings.findChildViewById(rootView, id);
            if (disconnectWarningText == null) {
                break missingId;
            }

            id = R.id.disconnectWarningTitle;
            TextView disconnectWarningTitle = ViewBindings.findChildViewById(rootView, id);
            if (disconnectWarningTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null, so the constructed object
            // never holds a null view.
            return new BottomSheetDisconnectWarningBinding((NestedScrollView) rootView,
                    disconnectWarningCancelButton, disconnectWarningContinueButton,
                    disconnectWarningGradientContainer, disconnectWarningRememberCheckBox,
                    disconnectWarningRememberClickableContainer, disconnectWarningRememberText,
                    disconnectWarningText, disconnectWarningTitle);
        }
        // Converts the failed numeric id into its full package:type/entry resource name for the
        // message thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
