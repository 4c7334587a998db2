/*
 * Wraps a settings button row whose LinearLayout root is itself the container and holds a tvTitle
 * text view. inflate builds the row, and bind checks for the title. The holder bind returns has
 * rootView and llButton pointing at the same LinearLayout.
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

public final class RowSettingsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvTitle;

  private RowSettingsButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_settings_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsButtonBinding bind(@NonNull View rootView) {
    // The root becomes llButton by cast rather than by lookup, so a root that is not a
    // LinearLayout throws ClassCastException before the title is checked.
    LinearLayout llButton = (LinearLayout) rootView;

    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing tvTitle throws a NullPointerException naming that id, and no holder is created.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RowSettingsButtonBinding((LinearLayout) rootView, llButton, tvTitle);
  }
}
