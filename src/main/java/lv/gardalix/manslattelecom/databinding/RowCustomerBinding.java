/*
 * Binds a customer row: a RelativeLayout root with a MaterialRadioButton, a name TextView and a
 * divider View, inflated from R.layout.row_customer. inflate hands the new view to bind, which
 * looks up radioButton, tvName and vDivider in that order. It returns the holder, or throws a
 * NullPointerException naming the first view not found.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import lv.gardalix.manslattelecom.R;

public final class RowCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  private RowCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRadioButton radioButton, @NonNull TextView tvName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but is not attached to by the inflater. The addView
    // below does the attaching, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomerBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This requires a RelativeLayout root; any other root type throws ClassCastException after
      // the three lookups.
      return new RowCustomerBinding((RelativeLayout) rootView, radioButton, tvName, vDivider);
    }
    // getResourceName turns the int ID back into its full name, so the message reads like
    // ...:id/vDivider rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
