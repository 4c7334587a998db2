/*
 * Inflates layout row_message and binds its root CardView to a Button, an ImageView, a
 * LinearLayout, a RelativeLayout, five TextViews, and the root again as llMain. bind looks up nine
 * of these by id in a fixed order and takes llMain by casting the root. The root must therefore be
 * a CardView, and each other id must exist beneath it. The first absent id ends the lookup with a
 * NullPointerException naming it; otherwise every reference is stored once in a final field.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button bReply;

  @NonNull
  public final ImageView ivInitials;

  @NonNull
  public final LinearLayout llAttachments;

  @NonNull
  public final CardView llMain;

  @NonNull
  public final RelativeLayout rlInitials;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowMore;

  /**
   * bind passes the same object as rootView and llMain, so both fields refer to one card.
   */
  private RowMessageBinding(@NonNull CardView rootView, @NonNull Button bReply,
      @NonNull ImageView ivInitials, @NonNull LinearLayout llAttachments,
      @NonNull CardView llMain, @NonNull RelativeLayout rlInitials, @NonNull TextView tvDate,
      @NonNull TextView tvInitials, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.bReply = bReply;
    this.ivInitials = ivInitials;
    this.llAttachments = llAttachments;
    this.llMain = llMain;
    this.rlInitials = rlInitials;
    this.tvDate = tvDate;
    this.tvInitials = tvInitials;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself; the parent, when present,
    // only supplies layout params, and addView attaches the card if attachToParent is true.
    View root = inflater.inflate(R.layout.row_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Nine ids are checked one by one; for example, if bReply, ivInitials and llAttachments are
      // found but rlInitials is not, the fourth check breaks and the message names rlInitials,
      // even if later views are also absent.
      id = R.id.bReply;
      Button bReply = ViewBindings.findChildViewById(rootView, id);
      if (bReply == null) {
        break missingId;
      }

      id = R.id.ivInitials;
      ImageView ivInitials = ViewBindings.findChildViewById(rootView, id);
      if (ivInitials == null) {
        break missingId;
      }

      id = R.id.llAttachments;
      LinearLayout llAttachments = ViewBindings.findChildViewById(rootView, id);
      if (llAttachments == null) {
        break missingId;
      }

      // llMain is the root itself, cast without setting id, so it can never be reported missing; a
      // root that is not a CardView throws ClassCastException here, only after the first three
      // lookups have passed.
      CardView llMain = (CardView) rootView;

      id = R.id.rlInitials;
      RelativeLayout rlInitials = ViewBindings.findChildViewById(rootView, id);
      if (rlInitials == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInitials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this cannot fail once the cast to llMain
      // above has succeeded.
      return new RowMessageBinding((CardView) rootView, bReply, ivInitials, llAttachments, llMain,
          rlInitials, tvDate, tvInitials, tvMessage, tvName, tvShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
