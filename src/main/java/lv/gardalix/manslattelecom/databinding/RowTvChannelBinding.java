/*
 * Binds the row_tv_channel layout: a ConstraintLayout root with a divider, a logo ImageView and a
 * name TextView. Callers either inflate the layout, optionally attaching it to a parent, or bind
 * an existing view. Both routes go through bind, which resolves the three children in turn and
 * stops at the first one that is absent. The fields are final and filled once, so a binding always
 * refers to the views present when bind ran.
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

public final class RowTvChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View rowTvChannelDivider;

  @NonNull
  public final ImageView rowTvChannelLogo;

  @NonNull
  public final TextView rowTvChannelName;

  private RowTvChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rowTvChannelDivider, @NonNull ImageView rowTvChannelLogo,
      @NonNull TextView rowTvChannelName) {
    this.rootView = rootView;
    this.rowTvChannelDivider = rowTvChannelDivider;
    this.rowTvChannelLogo = rowTvChannelLogo;
    this.rowTvChannelName = rowTvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the layout root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTvChannelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rowTvChannelDivider;
      View rowTvChannelDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowTvChannelDivider == null) {
        break missingId;
      }

      id = R.id.rowTvChannelLogo;
      ImageView rowTvChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (rowTvChannelLogo == null) {
        break missingId;
      }

      id = R.id.rowTvChannelName;
      TextView rowTvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (rowTvChannelName == null) {
        break missingId;
      }

      return new RowTvChannelBinding((ConstraintLayout) rootView, rowTvChannelDivider,
          rowTvChannelLogo, rowTvChannelName);
    }
    // id holds the id whose lookup failed. For example, it is R.id.rowTvChannelLogo when the
    // divider exists but the logo does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
