/*
 * Wraps a settings switch row from row_settings_switch, made of a RelativeLayout root that also
 * serves as llButton, a SwitchCompat and a title text. bind casts the root, then finds sSwitch and
 * tvTitle in that order. It throws a NullPointerException naming the first missing one, so all
 * public fields are set once a holder is returned.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a RelativeLayout and is the same object getRoot returns, since bind assigns it from
   * the root.
   */
  @NonNull
  public final RelativeLayout llButton;

  @NonNull
  public final SwitchCompat sSwitch;

  @NonNull
  public final TextView tvTitle;

  private RowSettingsSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llButton, @NonNull SwitchCompat sSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.sSwitch = sSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.row_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsSwitchBinding bind(@NonNull View rootView) {
    RelativeLayout llButton = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.sSwitch;
      // The layout must declare this id as a SwitchCompat or a subclass; any other view type makes
      // the typed assignment throw ClassCastException.
      SwitchCompat sSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowSettingsSwitchBinding((RelativeLayout) rootView, llButton, sSwitch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
