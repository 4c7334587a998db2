/*
 * Inflates layout row_electricity_tariff_text and binds its root ConstraintLayout, one TextView
 * and a divider View. Every inflate path ends in bind, which resolves the text view first and the
 * divider second, so when both are absent the exception names the text view's id.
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

public final class RowElectricityTariffTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rowTariffText;

  @NonNull
  public final View rowTariffTextDivider;

  private RowElectricityTariffTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rowTariffText, @NonNull View rowTariffTextDivider) {
    this.rootView = rootView;
    this.rowTariffText = rowTariffText;
    this.rowTariffTextDivider = rowTariffTextDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowElectricityTariffTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowElectricityTariffTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root itself, which is what bind needs;
    // attachment, if asked for, happens afterwards with addView.
    View root = inflater.inflate(R.layout.row_electricity_tariff_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowElectricityTariffTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rowTariffText;
      TextView rowTariffText = ViewBindings.findChildViewById(rootView, id);
      if (rowTariffText == null) {
        break missingId;
      }

      id = R.id.rowTariffTextDivider;
      // findChildViewById searches only the descendants of rootView, so these ids must sit inside
      // the root layout rather than on the root itself.
      View rowTariffTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowTariffTextDivider == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new RowElectricityTariffTextBinding((ConstraintLayout) rootView, rowTariffText,
          rowTariffTextDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
