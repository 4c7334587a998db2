/*
 * Wraps the sheet_consumption_period layout so callers get typed references to its four period
 * rows, each made of a RelativeLayout container, an ImageView and a TextView. Both inflate
 * overloads end in bind, which looks up all twelve child views by id and only then builds the
 * holder through the private constructor. If any lookup fails, construction stops with a
 * NullPointerException naming that id, so an instance that exists has every final field set.
 * getRoot returns the LinearLayout that bind was given.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class SheetConsumptionPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Icons, row containers and labels come in parallel groups of four, one per period, named
   * custom, day, month and year.
   */
  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final RelativeLayout rlCustom;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so that bind is the only way to build an instance; by then each argument has passed
   * its null check.
   */
  private SheetConsumptionPeriodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCustom,
      @NonNull ImageView ivDay, @NonNull ImageView ivMonth, @NonNull ImageView ivYear,
      @NonNull RelativeLayout rlCustom, @NonNull RelativeLayout rlDay, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlYear, @NonNull TextView tvCustom, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivCustom = ivCustom;
    this.ivDay = ivDay;
    this.ivMonth = ivMonth;
    this.ivYear = ivYear;
    this.rlCustom = rlCustom;
    this.rlDay = rlDay;
    this.rlMonth = rlMonth;
    this.rlYear = rlYear;
    this.tvCustom = tvCustom;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetConsumptionPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller has to add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetConsumptionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout params and the
    // adding is done below; passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sheet_consumption_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetConsumptionPeriodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in a fixed order, and the first null one breaks out. Example: if ivCustom and
    // ivDay are found but ivMonth is not, id still holds R.id.ivMonth at the break, the message
    // names that resource, and ivYear and the later ids are never searched.
    missingId: {
      id = R.id.ivCustom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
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

      id = R.id.rlCustom;
      RelativeLayout rlCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom == null) {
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

      id = R.id.rlYear;
      RelativeLayout rlYear = ViewBindings.findChildViewById(rootView, id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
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

      // Reached only when all twelve lookups returned non-null views.
      return new SheetConsumptionPeriodBinding((LinearLayout) rootView, ivCustom, ivDay, ivMonth,
          ivYear, rlCustom, rlDay, rlMonth, rlYear, tvCustom, tvDay, tvMonth, tvYear);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the error
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
