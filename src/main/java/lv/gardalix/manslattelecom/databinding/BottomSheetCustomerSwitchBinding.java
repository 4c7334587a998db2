/*
 * Binds the bottom_sheet_customer_switch layout, whose root must be a NestedScrollView, to nine
 * typed view fields. Either inflate overload inflates the layout, attaches it to a parent only on
 * request, and passes the root to bind. bind looks up each id in a fixed order and builds the
 * object only when all nine are found; otherwise it throws naming the first absent id. Fields are
 * set once and never change.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import lv.gardalix.manslattelecom.R;

/**
 * A view binding class for the layout 'bottom_sheet_customer_switch.xml'.
 * This class provides all the nullable and non-nullable views of the layout via public final fields.
 */
public final class BottomSheetCustomerSwitchBinding implements ViewBinding {
    /**
     * Kept private behind getRoot. bind's cast makes a non-NestedScrollView root fail with
     * ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnLogout;

    @NonNull
    public final MaterialCardView clientsCard;

    @NonNull
    public final MaterialToolbar customerSwitcherToolbar;

    @NonNull
    public final TextView llClientTexts;

    @NonNull
    public final LinearLayout llCustomers;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final RelativeLayout rlProfile;

    @NonNull
    public final TextView tvInitial;

    @NonNull
    public final TextView tvName;

    /**
     * Called only from bind. Four TextView-or-card pairs share types with neighbours (tvInitial,
     * tvName, clientsCard, materialCardView), so argument order in bind must match this list or
     * fields get crossed without a compile error.
     */
    private BottomSheetCustomerSwitchBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnLogout, @NonNull MaterialCardView clientsCard,
            @NonNull MaterialToolbar customerSwitcherToolbar, @NonNull TextView llClientTexts,
            @NonNull LinearLayout llCustomers, @NonNull MaterialCardView materialCardView,
            @NonNull RelativeLayout rlProfile, @NonNull TextView tvInitial, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.clientsCard = clientsCard;
        this.customerSwitcherToolbar = customerSwitcherToolbar;
        this.llClientTexts = llClientTexts;
        this.llCustomers = llCustomers;
        this.materialCardView = materialCardView;
        this.rlProfile = rlProfile;
        this.tvInitial = tvInitial;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetCustomerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetCustomerSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so the returned view is the layout's root, not the parent.
        // The parent, if given, supplies only LayoutParams here.
        View root = inflater.inflate(R.layout.bottom_sheet_customer_switch, parent, false);
        // parent is used only on this branch, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetCustomerSwitchBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception below.
        int id;
        // A failed lookup breaks out of this block with id still set to the identifier just tried.
        // For example, if llCustomers is absent, the message below names R.id.llCustomers.
        missingId: {
            id = R.id.btnLogout;
            // The generic lookup casts to the declared type, so a view with this id but a
            // different class throws ClassCastException rather than the missing-view error.
            MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.clientsCard;
            MaterialCardView clientsCard = ViewBindings.findChildViewById(rootView, id);
            if (clientsCard == null) {
                break missingId;
            }

            id = R.id.customerSwitcherToolbar;
            MaterialToolbar customerSwitcherToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customerSwitcherToolbar == null) {
                break missingId;
            }

            id = R.id.llClientTexts;
            TextView llClientTexts = ViewBindings.findChildViewById(rootView, id);
            if (llClientTexts == null) {
                break missingId;
            }

            id = R.id.llCustomers;
            LinearLayout llCustomers = ViewBindings.findChildViewById(rootView, id);
            if (llCustomers == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.rlProfile;
            RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
            if (rlProfile == null) {
                break missingId;
            }

            id = R.id.tvInitial;
            TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
            if (tvInitial == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded, so every field of the new object is
            // non-null.
            return new BottomSheetCustomerSwitchBinding((NestedScrollView) rootView, btnLogout,
                    clientsCard, customerSwitcherToolbar, llClientTexts, llCustomers, materialCardView,
                    rlProfile, tvInitial, tvName);
        }
        // getResourceName converts the numeric id to its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
