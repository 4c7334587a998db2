/*
 * Inflates layout row_electricity_tariff_simple and binds its root ConstraintLayout, a divider
 * View and two TextViews into final fields. The one-argument inflate passes a null parent and
 * false. The three-argument form inflates, optionally attaches, then calls bind, which checks the
 * three ids in order and throws NullPointerException with the resource name of the first one not
 * found.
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

public final class RowElectricityTariffSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rowTariffDivider;

  @NonNull
  public final TextView rowTariffTitle;

  @NonNull
  public final TextView rowTariffValue;

  private RowElectricityTariffSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rowTariffDivider, @NonNull TextView rowTariffTitle,
      @NonNull TextView rowTariffValue) {
    this.rootView = rootView;
    this.rowTariffDivider = rowTariffDivider;
    this.rowTariffTitle = rowTariffTitle;
    this.rowTariffValue = rowTariffValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowElectricityTariffSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a parent and stays detached, so
    // the caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowElectricityTariffSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_electricity_tariff_simple, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a true flag needs a non-null parent, while
      // false accepts null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowElectricityTariffSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rowTariffDivider;
      View rowTariffDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowTariffDivider == null) {
        break missingId;
      }

      id = R.id.rowTariffTitle;
      TextView rowTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTariffTitle == null) {
        break missingId;
      }

      id = R.id.rowTariffValue;
      TextView rowTariffValue = ViewBindings.findChildViewById(rootView, id);
      if (rowTariffValue == null) {
        break missingId;
      }

      return new RowElectricityTariffSimpleBinding((ConstraintLayout) rootView, rowTariffDivider,
          rowTariffTitle, rowTariffValue);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
