/*
 * Gives typed access to the OS update promotion layout: a ConstraintLayout root holding an image,
 * a button and an HtmlTextView from the app's update UI. inflate builds
 * R.layout.view_os_update_promo_eshop and passes the root to bind. bind resolves the three
 * children in order and throws if any is absent.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.ui.update.HtmlTextView;

public final class ViewOsUpdatePromoEshopBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView imageOsUpdatePromo;

@NonNull
public final Button osUpdateButtonEshop;

@NonNull
public final HtmlTextView osUpdatePromoText;

private ViewOsUpdatePromoEshopBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView imageOsUpdatePromo, @NonNull Button osUpdateButtonEshop,
        @NonNull HtmlTextView osUpdatePromoText) {
    this.rootView = rootView;
    this.imageOsUpdatePromo = imageOsUpdatePromo;
    this.osUpdateButtonEshop = osUpdateButtonEshop;
    this.osUpdatePromoText = osUpdatePromoText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ViewOsUpdatePromoEshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ViewOsUpdatePromoEshopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root, and parent still supplies
    // layout parameters. addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_os_update_promo_eshop, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ViewOsUpdatePromoEshopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.imageOsUpdatePromo;
        ImageView imageOsUpdatePromo = ViewBindings.findChildViewById(rootView, id);
        if (imageOsUpdatePromo == null) {
            break missingId;
        }

        id = R.id.osUpdateButtonEshop;
        Button osUpdateButtonEshop = ViewBindings.findChildViewById(rootView, id);
        if (osUpdateButtonEshop == null) {
            break missingId;
        }

        id = R.id.osUpdatePromoText;
        // The generic lookup takes its type from the local variable, so a view with this id that
        // is not an HtmlTextView throws ClassCastException instead of taking the missing-id path.
        HtmlTextView osUpdatePromoText = ViewBindings.findChildViewById(rootView, id);
        if (osUpdatePromoText == null) {
            break missingId;
        }

        return new ViewOsUpdatePromoEshopBinding((ConstraintLayout) rootView, imageOsUpdatePromo,
            osUpdateButtonEshop, osUpdatePromoText);
    }
    // Reached by a break from the block above, with id still holding the lookup that failed. For
    // example, if only the text view is absent, id is that of osUpdatePromoText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
