/*
 * Binds the sheet_consumption_custom_period layout, a ConstraintLayout root that holds: a select
 * button; close, day, month and year icons; a loader container and a ProgressBar; several
 * RelativeLayout rows; four TextViews. inflate builds the view tree and delegates to bind, which
 * looks up all sixteen children in a fixed order. bind either returns the filled binding or throws
 * with the resource name of the first missing id. The binding holds only these view references and
 * has no behaviour of its own.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class SheetConsumptionCustomPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivYear;

  /**
   * A RelativeLayout rather than a progress widget. The ProgressBar is resolved separately into
   * progress.
   */
  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlSelectDate;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Sixteen view arguments, many sharing a type (four ImageViews, six RelativeLayouts, four
   * TextViews), are matched only by position. bind must pass them in this order, or for example
   * tvDay and tvMonth would silently trade places.
   */
  private SheetConsumptionCustomPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bSelect, @NonNull ImageView ivClose, @NonNull ImageView ivDay,
      @NonNull ImageView ivMonth, @NonNull ImageView ivYear, @NonNull RelativeLayout loader,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlDay, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlSelectDate, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlYear, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bSelect = bSelect;
    this.ivClose = ivClose;
    this.ivDay = ivDay;
    this.ivMonth = ivMonth;
    this.ivYear = ivYear;
    this.loader = loader;
    this.progress = progress;
    this.rlDay = rlDay;
    this.rlMonth = rlMonth;
    this.rlSelectDate = rlSelectDate;
    this.rlTop = rlTop;
    this.rlYear = rlYear;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetConsumptionCustomPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the sheet without a parent, so the root's layout_ attributes are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetConsumptionCustomPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The inflated root is returned unattached, so bind
    // receives the ConstraintLayout itself and not the parent.
    View root = inflater.inflate(R.layout.sheet_consumption_custom_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetConsumptionCustomPeriodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The sixteen lookups run top to bottom. A layout lacking both ivYear and tvDate reports
    // ivYear, because it is checked first and ends the search.
    missingId: {
      id = R.id.bSelect;
      Button bSelect = ViewBindings.findChildViewById(rootView, id);
      if (bSelect == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDay;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.ivMonth;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.ivYear;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlDay;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rlMonth;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rlSelectDate;
      RelativeLayout rlSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDate == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlYear;
      RelativeLayout rlYear = ViewBindings.findChildViewById(rootView, id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded, so all of the constructor's @NonNull arguments
      // are satisfied. Only the root cast can still fail, with ClassCastException.
      return new SheetConsumptionCustomPeriodBinding((ConstraintLayout) rootView, bSelect, ivClose,
          ivDay, ivMonth, ivYear, loader, progress, rlDay, rlMonth, rlSelectDate, rlTop, rlYear,
          tvDate, tvDay, tvMonth, tvYear);
    }
    // The message holds the full resource name, of the form package:id/tvDate, which points
    // directly at the id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
