/*
 * Holds typed references to the views of the row_settings_switch_info layout, whose RelativeLayout
 * root has two LinearLayout rows, two ImageViews and two TextViews. Both inflate overloads build
 * the view tree from that layout and then pass it to bind. bind looks up each required child by id
 * and builds the instance through the private constructor, so every public field is set once and
 * is non-null afterwards. Callers either inflate a new row or call bind on a view they already
 * hold; both paths run the same lookups and fail the same way if a child is missing.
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

public final class RowSettingsSwitchInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all six
   * lookups have succeeded.
   */
  private RowSettingsSwitchInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstRow, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2,
      @NonNull LinearLayout secondRow, @NonNull TextView tvInfo, @NonNull TextView tvInfo2) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.secondRow = secondRow;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsSwitchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsSwitchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. The returned View is therefore the inflated RelativeLayout
    // and not parent.
    View root = inflater.inflate(R.layout.row_settings_switch_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The one-argument inflate passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsSwitchInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a RelativeLayout, or it throws
      // ClassCastException. It runs only after all six children were found, so a missing child is
      // reported before a wrong root type.
      return new RowSettingsSwitchInfoBinding((RelativeLayout) rootView, firstRow, ivIcon, ivIcon2,
          secondRow, tvInfo, tvInfo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
