/*
 * Binds custom_profile_save, whose RelativeLayout root contains one required button. bind resolves
 * that button by id and throws NullPointerException naming the resource when it is missing. A
 * layout edit that removes or renames the button therefore fails at bind time rather than later.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class CustomProfileSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bSave;

  private CustomProfileSaveBinding(@NonNull RelativeLayout rootView, @NonNull Button bSave) {
    this.rootView = rootView;
    this.bSave = bSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProfileSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProfileSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind always receives this layout's own root. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_profile_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProfileSaveBinding bind(@NonNull View rootView) {
    int id = R.id.bSave;
    Button bSave = ViewBindings.findChildViewById(rootView, id);
    if (bSave == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view must be a RelativeLayout, or this cast throws ClassCastException.
    return new CustomProfileSaveBinding((RelativeLayout) rootView, bSave);
  }
}
