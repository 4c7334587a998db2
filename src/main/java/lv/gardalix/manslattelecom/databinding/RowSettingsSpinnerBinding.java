/*
 * Binds a settings row that holds a Spinner and a title text inside a ConstraintLayout root built
 * from row_settings_spinner. inflate creates the row, and bind resolves spinner first and then
 * tvTitle, failing on the first one that is absent. The returned holder lets callers reach both
 * views without further lookups.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowSettingsSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvTitle;

  private RowSettingsSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner spinner,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row rather than the parent, which bind
    // needs for its lookups.
    View root = inflater.inflate(R.layout.row_settings_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Because spinner is tried first, a layout missing both children reports spinner, not tvTitle.
    missingId: {
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RowSettingsSpinnerBinding((ConstraintLayout) rootView, spinner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
