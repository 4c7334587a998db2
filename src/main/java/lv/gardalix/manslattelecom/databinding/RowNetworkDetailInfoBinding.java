/*
 * Holds typed references to the divider, subtitle and title views of an inflated
 * row_network_detail_info row. inflate builds the view tree and passes it to bind. bind checks
 * that all three children exist before it builds the holder, so every public field is non-null
 * once an instance exists.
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

public final class RowNetworkDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rowInfoDivider;

  @NonNull
  public final TextView rowInfoSubtitle;

  @NonNull
  public final TextView rowInfoTitle;

  private RowNetworkDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rowInfoDivider, @NonNull TextView rowInfoSubtitle,
      @NonNull TextView rowInfoTitle) {
    this.rootView = rootView;
    this.rowInfoDivider = rowInfoDivider;
    this.rowInfoSubtitle = rowInfoSubtitle;
    this.rowInfoTitle = rowInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNetworkDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout attributes, so a caller
    // that adds this row somewhere must supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNetworkDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_network_detail_info, parent, false);
    // Attaching happens here rather than in the inflater, so bind receives the inflated row root
    // instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNetworkDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, subtitle, title; the first null breaks to the throw below
    // with id still set to that view's id.
    missingId: {
      id = R.id.rowInfoDivider;
      View rowInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowInfoDivider == null) {
        break missingId;
      }

      id = R.id.rowInfoSubtitle;
      TextView rowInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rowInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.rowInfoTitle;
      TextView rowInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowInfoTitle == null) {
        break missingId;
      }

      return new RowNetworkDetailInfoBinding((ConstraintLayout) rootView, rowInfoDivider,
          rowInfoSubtitle, rowInfoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message;
    // reaching this line means the layout and this class disagree about a child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
