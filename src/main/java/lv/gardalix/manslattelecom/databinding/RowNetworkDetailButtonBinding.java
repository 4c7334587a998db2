/*
 * Wraps an inflated row_network_detail_button row so its chevron image, divider and title text are
 * reachable as typed final fields. Both inflate overloads end in bind. bind looks up each child by
 * id and stops at the first one that is absent, then builds the holder around the ConstraintLayout
 * root that getRoot returns.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowNetworkDetailButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowButtonChevron;

  @NonNull
  public final View rowButtonDivider;

  @NonNull
  public final TextView rowButtonTitle;

  private RowNetworkDetailButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowButtonChevron, @NonNull View rowButtonDivider,
      @NonNull TextView rowButtonTitle) {
    this.rootView = rootView;
    this.rowButtonChevron = rowButtonChevron;
    this.rowButtonDivider = rowButtonDivider;
    this.rowButtonTitle = rowButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNetworkDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNetworkDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater takes layout params from the
    // parent without attaching the row, and bind gets the row itself rather than the parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_network_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNetworkDetailButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id it just tried, so the
    // error names the first missing view; for example, a present chevron but absent divider
    // reports rowButtonDivider.
    missingId: {
      id = R.id.rowButtonChevron;
      ImageView rowButtonChevron = ViewBindings.findChildViewById(rootView, id);
      if (rowButtonChevron == null) {
        break missingId;
      }

      id = R.id.rowButtonDivider;
      View rowButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowButtonDivider == null) {
        break missingId;
      }

      id = R.id.rowButtonTitle;
      TextView rowButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowButtonTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowNetworkDetailButtonBinding((ConstraintLayout) rootView, rowButtonChevron,
          rowButtonDivider, rowButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
