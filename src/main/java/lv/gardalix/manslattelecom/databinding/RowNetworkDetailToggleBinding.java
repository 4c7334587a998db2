/*
 * Exposes the divider, switch and title of a toggle row as typed fields built from the
 * row_network_detail_toggle layout. The one-argument inflate delegates to the three-argument
 * inflate, which delegates to bind. bind is the only place that checks the view tree, so a holder
 * never exists with a missing child.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowNetworkDetailToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rowToggleDivider;

  /**
   * The layout must declare this id as a SwitchCompat or a subclass, or the typed lookup result
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final SwitchCompat rowToggleSwitch;

  @NonNull
  public final TextView rowToggleTitle;

  private RowNetworkDetailToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rowToggleDivider, @NonNull SwitchCompat rowToggleSwitch,
      @NonNull TextView rowToggleTitle) {
    this.rootView = rootView;
    this.rowToggleDivider = rowToggleDivider;
    this.rowToggleSwitch = rowToggleSwitch;
    this.rowToggleTitle = rowToggleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNetworkDetailToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNetworkDetailToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still applies the root's layout attributes for
    // that parent type, while leaving the decision to attach to attachToParent.
    View root = inflater.inflate(R.layout.row_network_detail_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNetworkDetailToggleBinding bind(@NonNull View rootView) {
    int id;
    // If the switch is absent, the block exits with id equal to R.id.rowToggleSwitch, and the
    // message names that entry.
    missingId: {
      id = R.id.rowToggleDivider;
      View rowToggleDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowToggleDivider == null) {
        break missingId;
      }

      id = R.id.rowToggleSwitch;
      SwitchCompat rowToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rowToggleSwitch == null) {
        break missingId;
      }

      id = R.id.rowToggleTitle;
      TextView rowToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowToggleTitle == null) {
        break missingId;
      }

      return new RowNetworkDetailToggleBinding((ConstraintLayout) rootView, rowToggleDivider,
          rowToggleSwitch, rowToggleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
