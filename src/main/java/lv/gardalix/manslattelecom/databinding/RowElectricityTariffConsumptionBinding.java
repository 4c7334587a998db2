/*
 * Inflates layout row_electricity_tariff_consumption and keeps typed, final references to its root
 * ConstraintLayout, one divider View and three TextViews. Both inflate overloads end in bind,
 * which looks each child up by id in a fixed order and builds an instance only when all four are
 * found. Otherwise it throws NullPointerException naming the first id it could not find. Callers
 * get the root back through getRoot to place it in a hierarchy.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowElectricityTariffConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rowTariffConsumptionDivider;

  @NonNull
  public final TextView rowTariffConsumptionSubtitle;

  @NonNull
  public final TextView rowTariffConsumptionTitle;

  @NonNull
  public final TextView rowTariffConsumptionValue;

  private RowElectricityTariffConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rowTariffConsumptionDivider,
      @NonNull TextView rowTariffConsumptionSubtitle, @NonNull TextView rowTariffConsumptionTitle,
      @NonNull TextView rowTariffConsumptionValue) {
    this.rootView = rootView;
    this.rowTariffConsumptionDivider = rowTariffConsumptionDivider;
    this.rowTariffConsumptionSubtitle = rowTariffConsumptionSubtitle;
    this.rowTariffConsumptionTitle = rowTariffConsumptionTitle;
    this.rowTariffConsumptionValue = rowTariffConsumptionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowElectricityTariffConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowElectricityTariffConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because attaching would
    // make inflate return the parent instead of the new root; the parent only lends layout params
    // here, and addView below does the attaching.
    View root = inflater.inflate(R.layout.row_electricity_tariff_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowElectricityTariffConsumptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it holds the failing view; for
      // example, if the divider and subtitle are found but the title is not, the third check
      // breaks with id equal to R.id.rowTariffConsumptionTitle.
      id = R.id.rowTariffConsumptionDivider;
      View rowTariffConsumptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowTariffConsumptionDivider == null) {
        break missingId;
      }

      id = R.id.rowTariffConsumptionSubtitle;
      TextView rowTariffConsumptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTariffConsumptionSubtitle == null) {
        break missingId;
      }

      id = R.id.rowTariffConsumptionTitle;
      TextView rowTariffConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTariffConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.rowTariffConsumptionValue;
      TextView rowTariffConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (rowTariffConsumptionValue == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new RowElectricityTariffConsumptionBinding((ConstraintLayout) rootView,
          rowTariffConsumptionDivider, rowTariffConsumptionSubtitle, rowTariffConsumptionTitle,
          rowTariffConsumptionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
