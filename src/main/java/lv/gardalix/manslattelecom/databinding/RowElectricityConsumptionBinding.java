/*
 * Binds an electricity consumption row: a ConstraintLayout root holding a ProgressBar, date and
 * value TextViews, and a divider. The layout is inflated from
 * R.layout.row_electricity_consumption. Both inflate overloads pass the new view to bind, which
 * resolves progress, tvDate, tvValue and vDivider in that order. Construction happens only once
 * all four are found, so every public field refers to a child found under getRoot's view.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowElectricityConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivider;

  private RowElectricityConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView tvDate, @NonNull TextView tvValue,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvDate = tvDate;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowElectricityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowElectricityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here, leaving the view unattached. Attachment
    // is the explicit addView, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.row_electricity_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowElectricityConsumptionBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break id identifies the failing
      // view; for example, with tvValue absent the message ends in id/tvValue.
      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails this cast with ClassCastException.
      return new RowElectricityConsumptionBinding((ConstraintLayout) rootView, progress, tvDate,
          tvValue, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
