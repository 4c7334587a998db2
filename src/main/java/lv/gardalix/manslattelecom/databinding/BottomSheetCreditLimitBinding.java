/*
 * Looks up every view that bind needs from the bottom_sheet_credit_limit layout and holds them in
 * one immutable object, with the CoordinatorLayout root kept privately and returned by getRoot.
 * Control runs from either inflate overload, which inflates the layout and optionally adds it to a
 * parent, into bind, which finds each of the 24 child views by id in a fixed order. Only when
 * every lookup succeeds does bind call the private constructor. Otherwise it throws and names the
 * first absent id. Instances keep no other state, and the fields never change after construction.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

import lv.gardalix.manslattelecom.R;

/**
 * A view binding class for the layout 'bottom_sheet_credit_limit.xml'.
 * This class provides all the nullable and non-nullable views of the layout via public final fields.
 */
public final class BottomSheetCreditLimitBinding implements ViewBinding {
    /**
     * Private so callers reach the root only through getRoot. It is typed CoordinatorLayout
     * because bind casts the inflated root to that class, so the layout's top element must be a
     * CoordinatorLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public view field is assigned once in the constructor from a lookup that bind has
     * already checked against null, so reading any of them never yields null.
     */
    @NonNull
    public final Button creditLimitAlertBillsButton;

    @NonNull
    public final ConstraintLayout creditLimitAlertContainer;

    @NonNull
    public final Button creditLimitAlertContractsButton;

    @NonNull
    public final ImageView creditLimitAlertIcon;

    @NonNull
    public final TextView creditLimitAlertSubtitle;

    @NonNull
    public final TextView creditLimitAlertTitle;

    @NonNull
    public final Button creditLimitCheckButton;

    @NonNull
    public final ProgressBar creditLimitCheckProgressBar;

    @NonNull
    public final MaterialCheckBox creditLimitConsentCheckBox;

    @NonNull
    public final ConstraintLayout creditLimitConsentClickableContainer;

    @NonNull
    public final ConstraintLayout creditLimitConsentContainer;

    /**
     * Declared as plain View, so any kind of view carrying this id satisfies bind, unlike the
     * typed fields whose lookups also cast.
     */
    @NonNull
    public final View creditLimitConsentDivider;

    @NonNull
    public final TextView creditLimitConsentMessage;

    @NonNull
    public final TextView creditLimitConsentTitle;

    @NonNull
    public final TextView creditLimitDisclaimer;

    @NonNull
    public final ImageView creditLimitIcon;

    @NonNull
    public final ProgressBar creditLimitLoading;

    @NonNull
    public final TextView creditLimitResultBottomText;

    @NonNull
    public final ConstraintLayout creditLimitResultContainer;

    @NonNull
    public final TextView creditLimitResultSuccessTitle;

    @NonNull
    public final TextView creditLimitResultSuccessValue;

    @NonNull
    public final TextView creditLimitResultTopText;

    @NonNull
    public final TextView creditLimitTitle;

    @NonNull
    public final MaterialToolbar creditLimitToolbar;

    /**
     * Reached only from bind, which passes the views positionally. Many neighbouring parameters
     * share a type (TextView, ConstraintLayout, Button), so swapping two arguments still compiles
     * and silently wires a field to the wrong view. Argument order in bind must track this
     * parameter list exactly.
     */
    private BottomSheetCreditLimitBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button creditLimitAlertBillsButton,
            @NonNull ConstraintLayout creditLimitAlertContainer,
            @NonNull Button creditLimitAlertContractsButton, @NonNull ImageView creditLimitAlertIcon,
            @NonNull TextView creditLimitAlertSubtitle, @NonNull TextView creditLimitAlertTitle,
            @NonNull Button creditLimitCheckButton,
            @NonNull ProgressBar creditLimitCheckProgressBar,
            @NonNull MaterialCheckBox creditLimitConsentCheckBox,
            @NonNull ConstraintLayout creditLimitConsentClickableContainer,
            @NonNull ConstraintLayout creditLimitConsentContainer, @NonNull View creditLimitConsentDivider,
            @NonNull TextView creditLimitConsentMessage, @NonNull TextView creditLimitConsentTitle,
            @NonNull TextView creditLimitDisclaimer, @NonNull ImageView creditLimitIcon,
            @NonNull ProgressBar creditLimitLoading, @NonNull TextView creditLimitResultBottomText,
            @NonNull ConstraintLayout creditLimitResultContainer,
            @NonNull TextView creditLimitResultSuccessTitle,
            @NonNull TextView creditLimitResultSuccessValue,
            @NonNull TextView creditLimitResultTopText, @NonNull TextView creditLimitTitle,
            @NonNull MaterialToolbar creditLimitToolbar) {
        this.rootView = rootView;
        this.creditLimitAlertBillsButton = creditLimitAlertBillsButton;
        this.creditLimitAlertContainer = creditLimitAlertContainer;
        this.creditLimitAlertContractsButton = creditLimitAlertContractsButton;
        this.creditLimitAlertIcon = creditLimitAlertIcon;
        this.creditLimitAlertSubtitle = creditLimitAlertSubtitle;
        this.creditLimitAlertTitle = creditLimitAlertTitle;
        this.creditLimitCheckButton = creditLimitCheckButton;
        this.creditLimitCheckProgressBar = creditLimitCheckProgressBar;
        this.creditLimitConsentCheckBox = creditLimitConsentCheckBox;
        this.creditLimitConsentClickableContainer = creditLimitConsentClickableContainer;
        this.creditLimitConsentContainer = creditLimitConsentContainer;
        this.creditLimitConsentDivider = creditLimitConsentDivider;
        this.creditLimitConsentMessage = creditLimitConsentMessage;
        this.creditLimitConsentTitle = creditLimitConsentTitle;
        this.creditLimitDisclaimer = creditLimitDisclaimer;
        this.creditLimitIcon = creditLimitIcon;
        this.creditLimitLoading = creditLimitLoading;
        this.creditLimitResultBottomText = creditLimitResultBottomText;
        this.creditLimitResultContainer = creditLimitResultContainer;
        this.creditLimitResultSuccessTitle = creditLimitResultSuccessTitle;
        this.creditLimitResultSuccessValue = creditLimitResultSuccessValue;
        this.creditLimitResultTopText = creditLimitResultTopText;
        this.creditLimitTitle = creditLimitTitle;
        this.creditLimitToolbar = creditLimitToolbar;
    }

    /**
     * Returns the same view object that was handed to bind, not a copy or a fresh inflation.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment. Under LayoutInflater's rules the root's layout_
     * attributes then get no LayoutParams until the caller adds the view somewhere.
     */
    @NonNull
    public static BottomSheetCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, it shapes the root's LayoutParams. attachToParent only decides
     * whether the root is also added to it before binding.
     */
    @NonNull
    public static BottomSheetCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so the inflater
        // returns the layout's own root rather than the parent. Attaching is done by hand below,
        // and bind receives the right view either way.
        View root = inflater.inflate(R.layout.bottom_sheet_credit_limit, parent, false);
        // parent is dereferenced only on this branch, so a caller passing true must supply a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a layout that lacks a required view is still added
        // to the parent before the exception surfaces.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view, not just one from inflate. It must be the root of this
     * layout, with every required id present among its descendants and of the declared type.
     */
    @NonNull
    public static BottomSheetCreditLimitBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception below.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it, with
        // id still holding the identifier that was just tried.
        missingId: {
            id = R.id.creditLimitAlertBillsButton;
            // findChildViewById is generic, so assigning its result to a Button inserts a cast. A
            // view with this id but of another class ends in ClassCastException, not the
            // missing-view error.
            Button creditLimitAlertBillsButton = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitAlertBillsButton == null) {
                break missingId;
            }

            id = R.id.creditLimitAlertContainer;
            ConstraintLayout creditLimitAlertContainer = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitAlertContainer == null) {
                break missingId;
            }

            id = R.id.creditLimitAlertContractsButton;
            Button creditLimitAlertContractsButton = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitAlertContractsButton == null) {
                break missingId;
            }

            id = R.id.creditLimitAlertIcon;
            ImageView creditLimitAlertIcon = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitAlertIcon == null) {
                break missingId;
            }

            id = R.id.creditLimitAlertSubtitle;
            TextView creditLimitAlertSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitAlertSubtitle == null) {
                break missingId;
            }

            id = R.id.creditLimitAlertTitle;
            TextView creditLimitAlertTitle = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitAlertTitle == null) {
                break missingId;
            }

            id = R.id.creditLimitCheckButton;
            Button creditLimitCheckButton = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitCheckButton == null) {
                break missingId;
            }

            id = R.id.creditLimitCheckProgressBar;
            ProgressBar creditLimitCheckProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitCheckProgressBar == null) {
                break missingId;
            }

            id = R.id.creditLimitConsentCheckBox;
            MaterialCheckBox creditLimitConsentCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitConsentCheckBox == null) {
                break missingId;
            }

            id = R.id.creditLimitConsentClickableContainer;
            ConstraintLayout creditLimitConsentClickableContainer = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitConsentClickableContainer == null) {
                break missingId;
            }

            id = R.id.creditLimitConsentContainer;
            ConstraintLayout creditLimitConsentContainer = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitConsentContainer == null) {
                break missingId;
            }

            id = R.id.creditLimitConsentDivider;
            View creditLimitConsentDivider = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitConsentDivider == null) {
                break missingId;
            }

            id = R.id.creditLimitConsentMessage;
            TextView creditLimitConsentMessage = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitConsentMessage == null) {
                break missingId;
            }

            id = R.id.creditLimitConsentTitle;
            TextView creditLimitConsentTitle = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitConsentTitle == null) {
                break missingId;
            }

            id = R.id.creditLimitDisclaimer;
            TextView creditLimitDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitDisclaimer == null) {
                break missingId;
            }

            id = R.id.creditLimitIcon;
            ImageView creditLimitIcon = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitIcon == null) {
                break missingId;
            }

            id = R.id.creditLimitLoading;
            ProgressBar creditLimitLoading = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitLoading == null) {
                break missingId;
            }

            id = R.id.creditLimitResultBottomText;
            TextView creditLimitResultBottomText = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitResultBottomText == null) {
                break missingId;
            }

            id = R.id.creditLimitResultContainer;
            ConstraintLayout creditLimitResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitResultContainer == null) {
                break missingId;
            }

            id = R.id.creditLimitResultSuccessTitle;
            TextView creditLimitResultSuccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitResultSuccessTitle == null) {
                break missingId;
            }

            id = R.id.creditLimitResultSuccessValue;
            TextView creditLimitResultSuccessValue = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitResultSuccessValue == null) {
                break missingId;
            }

            id = R.id.creditLimitResultTopText;
            TextView creditLimitResultTopText = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitResultTopText == null) {
                break missingId;
            }

            id = R.id.creditLimitTitle;
            TextView creditLimitTitle = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitTitle == null) {
                break missingId;
            }

            // Last of the 24 lookups. A new required view needs its own lookup placed before the
            // return, plus a matching field and constructor parameter.
            id = R.id.creditLimitToolbar;
            MaterialToolbar creditLimitToolbar = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitToolbar == null) {
                break missingId;
            }

            // Reached only after all 24 lookups returned non-null. The root cast here is what
            // enforces the CoordinatorLayout type of getRoot.
            return new BottomSheetCreditLimitBinding((CoordinatorLayout) rootView,
                    creditLimitAlertBillsButton, creditLimitAlertContainer,
                    creditLimitAlertContractsButton, creditLimitAlertIcon, creditLimitAlertSubtitle,
                    creditLimitAlertTitle, creditLimitCheckButton, creditLimitCheckProgressBar,
                    creditLimitConsentCheckBox, creditLimitConsentClickableContainer,
                    creditLimitConsentContainer, creditLimitConsentDivider, creditLimitConsentMessage,
                    creditLimitConsentTitle, creditLimitDisclaimer, creditLimitIcon, creditLimitLoading,
                    creditLimitResultBottomText, creditLimitResultContainer,
                    creditLimitResultSuccessTitle, creditLimitResultSuccessValue,
                    creditLimitResultTopText, creditLimitTitle, creditLimitToolbar);
        }
        // Turns the numeric id into its full resource name in package:type/entry form. For
        // example, if the first three lookups succeed and creditLimitAlertIcon is absent, id
        // equals R.id.creditLimitAlertIcon and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the absent view as a NullPointerException, so callers catching other exception
        // types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
