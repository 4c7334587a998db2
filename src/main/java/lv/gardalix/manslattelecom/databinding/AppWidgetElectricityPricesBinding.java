/*
 * Binds the views of the app_widget_electricity_prices layout to typed final fields, so callers
 * can reach them without repeated lookups. Callers can inflate the layout through either inflate
 * method, both of which end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by resource id and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it hands every found view to the private
 * constructor. The root must be a RelativeLayout, and it is exposed both through getRoot and
 * through the widgetRoot field.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

/**
 * An instance holds nothing but view references fixed at construction; each call to bind builds a
 * new instance, so one binding always belongs to exactly one root.
 */
public final class AppWidgetElectricityPricesBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, cast from the View given to bind; it is the same object stored
     * in widgetRoot, so the two can be used interchangeably.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field from here on is non-null once construction finishes, because bind
     * refuses to build an instance while any required child is missing.
     */
    @NonNull
    public final TextView widgetCurrentHourLabel;

    @NonNull
    public final TextView widgetCurrentHourPrice;

    @NonNull
    public final TextView widgetCurrentHourUnit;

    @NonNull
    public final RelativeLayout widgetErrorContainer;

    @NonNull
    public final ImageView widgetErrorIcon;

    @NonNull
    public final TextView widgetErrorText;

    @NonNull
    public final RelativeLayout widgetGraphContainer;

    @NonNull
    public final ImageView widgetGraphImage;

    @NonNull
    public final TextView widgetGraphLabel00;

    @NonNull
    public final TextView widgetGraphLabel06;

    @NonNull
    public final TextView widgetGraphLabel12;

    @NonNull
    public final TextView widgetGraphLabel18;

    @NonNull
    public final TextView widgetGraphLabel24;

    @NonNull
    public final TextView widgetGraphLabelCenter;

    @NonNull
    public final TextView widgetGraphLabelEnd;

    /**
     * A RelativeLayout, unlike the TextView fields whose names also begin with widgetGraphLabel;
     * the lookup in bind searches all descendants of the root, so how these views nest inside one
     * another does not affect binding.
     */
    @NonNull
    public final RelativeLayout widgetGraphLabels;

    @NonNull
    public final ImageView widgetGraphLine1;

    @NonNull
    public final ImageView widgetGraphLine2;

    @NonNull
    public final ImageView widgetGraphLine3;

    @NonNull
    public final ImageView widgetGraphLine4;

    @NonNull
    public final ImageView widgetGraphLine5;

    @NonNull
    public final ImageView widgetGraphLine6;

    @NonNull
    public final TextView widgetHelpfulTip;

    @NonNull
    public final RelativeLayout widgetInfoColumn;

    @NonNull
    public final RelativeLayout widgetLogoColumn;

    @NonNull
    public final ImageView widgetLogoImage;

    @NonNull
    public final TextView widgetNextHourLabel;

    @NonNull
    public final TextView widgetNextHourPrice;

    @NonNull
    public final TextView widgetNextHourUnit;

    @NonNull
    public final LinearLayout widgetPriceRow;

    /**
     * Not looked up by id: bind fills it by casting the root itself, so it is identical to the
     * private rootView field.
     */
    @NonNull
    public final RelativeLayout widgetRoot;

    @NonNull
    public final ImageButton widgetUpdateButton;

    /**
     * Private, so bind is the only way to build an instance. Arguments are matched by position,
     * and many share the type TextView or ImageView, so swapping two of them at the call in bind
     * would still compile yet wire the wrong view to a field.
     */
    private AppWidgetElectricityPricesBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView widgetCurrentHourLabel, @NonNull TextView widgetCurrentHourPrice,
            @NonNull TextView widgetCurrentHourUnit, @NonNull RelativeLayout widgetErrorContainer,
            @NonNull ImageView widgetErrorIcon, @NonNull TextView widgetErrorText,
            @NonNull RelativeLayout widgetGraphContainer, @NonNull ImageView widgetGraphImage,
            @NonNull TextView widgetGraphLabel00, @NonNull TextView widgetGraphLabel06,
            @NonNull TextView widgetGraphLabel12, @NonNull TextView widgetGraphLabel18,
            @NonNull TextView widgetGraphLabel24, @NonNull TextView widgetGraphLabelCenter,
            @NonNull TextView widgetGraphLabelEnd, @NonNull RelativeLayout widgetGraphLabels,
            @NonNull ImageView widgetGraphLine1, @NonNull ImageView widgetGraphLine2,
            @NonNull ImageView widgetGraphLine3, @NonNull ImageView widgetGraphLine4,
            @NonNull ImageView widgetGraphLine5, @NonNull ImageView widgetGraphLine6,
            @NonNull TextView widgetHelpfulTip, @NonNull RelativeLayout widgetInfoColumn,
            @NonNull RelativeLayout widgetLogoColumn, @NonNull ImageView widgetLogoImage,
            @NonNull TextView widgetNextHourLabel, @NonNull TextView widgetNextHourPrice,
            @NonNull TextView widgetNextHourUnit, @NonNull LinearLayout widgetPriceRow,
            @NonNull RelativeLayout widgetRoot, @NonNull ImageButton widgetUpdateButton) {
        this.rootView = rootView;
        this.widgetCurrentHourLabel = widgetCurrentHourLabel;
        this.widgetCurrentHourPrice = widgetCurrentHourPrice;
        this.widgetCurrentHourUnit = widgetCurrentHourUnit;
        this.widgetErrorContainer = widgetErrorContainer;
        this.widgetErrorIcon = widgetErrorIcon;
        this.widgetErrorText = widgetErrorText;
        this.widgetGraphContainer = widgetGraphContainer;
        this.widgetGraphImage = widgetGraphImage;
        this.widgetGraphLabel00 = widgetGraphLabel00;
        this.widgetGraphLabel06 = widgetGraphLabel06;
        this.widgetGraphLabel12 = widgetGraphLabel12;
        this.widgetGraphLabel18 = widgetGraphLabel18;
        this.widgetGraphLabel24 = widgetGraphLabel24;
        this.widgetGraphLabelCenter = widgetGraphLabelCenter;
        this.widgetGraphLabelEnd = widgetGraphLabelEnd;
        this.widgetGraphLabels = widgetGraphLabels;
        this.widgetGraphLine1 = widgetGraphLine1;
        this.widgetGraphLine2 = widgetGraphLine2;
        this.widgetGraphLine3 = widgetGraphLine3;
        this.widgetGraphLine4 = widgetGraphLine4;
        this.widgetGraphLine5 = widgetGraphLine5;
        this.widgetGraphLine6 = widgetGraphLine6;
        this.widgetHelpfulTip = widgetHelpfulTip;
        this.widgetInfoColumn = widgetInfoColumn;
        this.widgetLogoColumn = widgetLogoColumn;
        this.widgetLogoImage = widgetLogoImage;
        this.widgetNextHourLabel = widgetNextHourLabel;
        this.widgetNextHourPrice = widgetNextHourPrice;
        this.widgetNextHourUnit = widgetNextHourUnit;
        this.widgetPriceRow = widgetPriceRow;
        this.widgetRoot = widgetRoot;
        this.widgetUpdateButton = widgetUpdateButton;
    }

    /**
     * Returns the same object as widgetRoot, typed as RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the inflated root gets
     * no layout parameters from a container.
     */
    @NonNull
    public static AppWidgetElectricityPricesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, since it is
     * dereferenced to add the root.
     */
    @NonNull
    public static AppWidgetElectricityPricesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when the caller asks to attach, so the inflater
        // returns the layout's own root rather than parent, which bind needs; a non-null parent
        // still supplies layout parameters for that root, and attaching is then done by hand
        // below.
        View root = inflater.inflate(R.layout.app_widget_electricity_prices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a view is missing the exception is thrown even
        // though the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Accepts any View, but the root must be a RelativeLayout or the casts below throw
     * ClassCastException.
     */
    @NonNull
    public static AppWidgetElectricityPricesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is declared outside this labeled block so that after a break it still holds the
        // resource id of the lookup that failed; every check assigns id before searching, so id is
        // always set when the block is left by a break, and the only other exit is the return at
        // its end.
        missingId: {
            // Lookups run in a fixed order and the first null ends the block, so only one missing
            // view is reported per call. For example, if both widgetCurrentHourLabel and
            // widgetErrorText were absent, the exception would name widgetCurrentHourLabel, and
            // widgetErrorText would be reported only once the first was present again.
            id = R.id.widgetCurrentHourLabel;
            // ViewBindings.findChildViewById searches below the root rather than matching the root
            // itself, so a view with this id at any depth under the root is accepted.
            TextView widgetCurrentHourLabel = ViewBindings.findChildViewById(rootView, id);
            if (widgetCurrentHourLabel == null) {
                break missingId;
            }

            id = R.id.widgetCurrentHourPrice;
            TextView widgetCurrentHourPrice = ViewBindings.findChildViewById(rootView, id);
            if (widgetCurrentHourPrice == null) {
                break missingId;
            }

            id = R.id.widgetCurrentHourUnit;
            TextView widgetCurrentHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (widgetCurrentHourUnit == null) {
                break missingId;
            }

            id = R.id.widgetErrorContainer;
            RelativeLayout widgetErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (widgetErrorContainer == null) {
                break missingId;
            }

            id = R.id.widgetErrorIcon;
            ImageView widgetErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (widgetErrorIcon == null) {
                break missingId;
            }

            id = R.id.widgetErrorText;
            TextView widgetErrorText = ViewBindings.findChildViewById(rootView, id);
            if (widgetErrorText == null) {
                break missingId;
            }

            id = R.id.widgetGraphContainer;
            RelativeLayout widgetGraphContainer = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphContainer == null) {
                break missingId;
            }

            id = R.id.widgetGraphImage;
            ImageView widgetGraphImage = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphImage == null) {
                break missingId;
            }

            id = R.id.widgetGraphLabel00;
            TextView widgetGraphLabel00 = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLabel00 == null) {
                break missingId;
            }

            id = R.id.widgetGraphLabel06;
            TextView widgetGraphLabel06 = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLabel06 == null) {
                break missingId;
            }

            id = R.id.widgetGraphLabel12;
            TextView widgetGraphLabel12 = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLabel12 == null) {
                break missingId;
            }

            id = R.id.widgetGraphLabel18;
            TextView widgetGraphLabel18 = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLabel18 == null) {
                break missingId;
            }

            id = R.id.widgetGraphLabel24;
            TextView widgetGraphLabel24 = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLabel24 == null) {
                break missingId;
            }

            id = R.id.widgetGraphLabelCenter;
            TextView widgetGraphLabelCenter = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLabelCenter == null) {
                break missingId;
            }

            id = R.id.widgetGraphLabelEnd;
            TextView widgetGraphLabelEnd = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLabelEnd == null) {
                break missingId;
            }

            id = R.id.widgetGraphLabels;
            RelativeLayout widgetGraphLabels = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLabels == null) {
                break missingId;
            }

            id = R.id.widgetGraphLine1;
            ImageView widgetGraphLine1 = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLine1 == null) {
                break missingId;
            }

            id = R.id.widgetGraphLine2;
            ImageView widgetGraphLine2 = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLine2 == null) {
                break missingId;
            }

            id = R.id.widgetGraphLine3;
            ImageView widgetGraphLine3 = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLine3 == null) {
                break missingId;
            }

            id = R.id.widgetGraphLine4;
            ImageView widgetGraphLine4 = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLine4 == null) {
                break missingId;
            }

            id = R.id.widgetGraphLine5;
            ImageView widgetGraphLine5 = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLine5 == null) {
                break missingId;
            }

            id = R.id.widgetGraphLine6;
            ImageView widgetGraphLine6 = ViewBindings.findChildViewById(rootView, id);
            if (widgetGraphLine6 == null) {
                break missingId;
            }

            id = R.id.widgetHelpfulTip;
            TextView widgetHelpfulTip = ViewBindings.findChildViewById(rootView, id);
            if (widgetHelpfulTip == null) {
                break missingId;
            }

            id = R.id.widgetInfoColumn;
            RelativeLayout widgetInfoColumn = ViewBindings.findChildViewById(rootView, id);
            if (widgetInfoColumn == null) {
                break missingId;
            }

            id = R.id.widgetLogoColumn;
            RelativeLayout widgetLogoColumn = ViewBindings.findChildViewById(rootView, id);
            if (widgetLogoColumn == null) {
                break missingId;
            }

            id = R.id.widgetLogoImage;
            ImageView widgetLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (widgetLogoImage == null) {
                break missingId;
            }

            id = R.id.widgetNextHourLabel;
            TextView widgetNextHourLabel = ViewBindings.findChildViewById(rootView, id);
            if (widgetNextHourLabel == null) {
                break missingId;
            }

            id = R.id.widgetNextHourPrice;
            TextView widgetNextHourPrice = ViewBindings.findChildViewById(rootView, id);
            if (widgetNextHourPrice == null) {
                break missingId;
            }

            id = R.id.widgetNextHourUnit;
            TextView widgetNextHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (widgetNextHourUnit == null) {
                break missingId;
            }

            id = R.id.widgetPriceRow;
            LinearLayout widgetPriceRow = ViewBindings.findChildViewById(rootView, id);
            if (widgetPriceRow == null) {
                break missingId;
            }

            // The root is taken as this field directly instead of being searched for, because the
            // child lookup used above only looks below the root; there is no null check here and
            // id is left unchanged.
            RelativeLayout widgetRoot = (RelativeLayout) rootView;

            // id is reassigned before this last lookup, so a missing update button is reported
            // under its own id rather than that of widgetPriceRow.
            id = R.id.widgetUpdateButton;
            ImageButton widgetUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (widgetUpdateButton == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is passed twice, once as rootView
            // and once as widgetRoot.
            return new AppWidgetElectricityPricesBinding((RelativeLayout) rootView,
                    widgetCurrentHourLabel, widgetCurrentHourPrice, widgetCurrentHourUnit,
                    widgetErrorContainer, widgetErrorIcon, widgetErrorText, widgetGraphContainer,
                    widgetGraphImage, widgetGraphLabel00, widgetGraphLabel06, widgetGraphLabel12,
                    widgetGraphLabel18, widgetGraphLabel24, widgetGraphLabelCenter,
                    widgetGraphLabelEnd, widgetGraphLabels, widgetGraphLine1, widgetGraphLine2,
                    widgetGraphLine3, widgetGraphLine4, widgetGraphLine5, widgetGraphLine6,
                    widgetHelpfulTip, widgetInfoColumn, widgetLogoColumn, widgetLogoImage,
                    widgetNextHourLabel, widgetNextHourPrice, widgetNextHourUnit, widgetPriceRow,
                    widgetRoot, widgetUpdateButton);
        }
        // getResourceName gives the full "package:type/entry" form. A missing error text, for
        // example, is reported as "lv.gardalix.manslattelecom:id/widgetErrorText".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly bound instance; the
        // message joins the fixed prefix with the name resolved for the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
