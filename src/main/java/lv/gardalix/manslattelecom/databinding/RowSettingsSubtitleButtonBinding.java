/*
 * Exposes a settings row with a title and a subtitle inside a LinearLayout root built from
 * row_settings_subtitle_button. The inflate overloads produce the row view, and bind turns it into
 * a holder. In that holder llClickable is the root itself, alongside the two text views found by
 * id.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class RowSettingsSubtitleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout as rootView, so listeners or state set here apply to the
   * row root.
   */
  @NonNull
  public final LinearLayout llClickable;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private RowSettingsSubtitleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClickable, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llClickable = llClickable;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsSubtitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsSubtitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_settings_subtitle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsSubtitleButtonBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when both text views exist.
    LinearLayout llClickable = (LinearLayout) rootView;

    int id;
    // The subtitle is checked before the title; the first absent one ends the block, and its id
    // feeds the error below.
    missingId: {
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowSettingsSubtitleButtonBinding((LinearLayout) rootView, llClickable, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
