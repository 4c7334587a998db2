/*
 * Inflates layout row_message_attachment and binds its root ConstraintLayout to five children: an
 * ImageButton, an ImageView, two TextViews and a divider View. bind resolves them in the order
 * ibDeleteButton, ivIcon, tvName, tvSize, vDivider. It stops at the first absent one and throws
 * NullPointerException with its resource name; an instance is built only when all five are found.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowMessageAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDeleteButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View vDivider;

  private RowMessageAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibDeleteButton, @NonNull ImageView ivIcon, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ibDeleteButton = ibDeleteButton;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root, so bind runs on
    // this row rather than on the parent.
    View root = inflater.inflate(R.layout.row_message_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageAttachmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the message names: with both tvName and vDivider absent,
      // the break comes at tvName, the third check, and vDivider is never examined.
      id = R.id.ibDeleteButton;
      ImageButton ibDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (ibDeleteButton == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new RowMessageAttachmentBinding((ConstraintLayout) rootView, ibDeleteButton, ivIcon,
          tvName, tvSize, vDivider);
    }
    // getResourceName maps the numeric id to a package:type/entry string for the message; the
    // failure is raised as NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
