/*
 * Binds a status row made of an icon, a progress bar and title and subtitle texts inside a
 * ConstraintLayout root. Callers either inflate row_network_detail_status through an inflate
 * overload or pass an already inflated view to bind. In each path bind resolves all four children
 * by id, and the resulting object exposes them as final fields.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowNetworkDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowStatusIcon;

  @NonNull
  public final ProgressBar rowStatusProgressBar;

  @NonNull
  public final TextView rowStatusSubtitle;

  @NonNull
  public final TextView rowStatusTitle;

  private RowNetworkDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowStatusIcon, @NonNull ProgressBar rowStatusProgressBar,
      @NonNull TextView rowStatusSubtitle, @NonNull TextView rowStatusTitle) {
    this.rootView = rootView;
    this.rowStatusIcon = rowStatusIcon;
    this.rowStatusProgressBar = rowStatusProgressBar;
    this.rowStatusSubtitle = rowStatusSubtitle;
    this.rowStatusTitle = rowStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNetworkDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNetworkDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so the view returned is the row
    // itself; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_network_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNetworkDetailStatusBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share one id variable, and any null result leaves this labeled block early;
    // for example, a missing progress bar skips the subtitle and title lookups entirely.
    missingId: {
      id = R.id.rowStatusIcon;
      ImageView rowStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowStatusIcon == null) {
        break missingId;
      }

      id = R.id.rowStatusProgressBar;
      ProgressBar rowStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rowStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.rowStatusSubtitle;
      TextView rowStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rowStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.rowStatusTitle;
      TextView rowStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowStatusTitle == null) {
        break missingId;
      }

      // All four views have been found at this point; the cast throws if the layout root is not a
      // ConstraintLayout.
      return new RowNetworkDetailStatusBinding((ConstraintLayout) rootView, rowStatusIcon,
          rowStatusProgressBar, rowStatusSubtitle, rowStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
