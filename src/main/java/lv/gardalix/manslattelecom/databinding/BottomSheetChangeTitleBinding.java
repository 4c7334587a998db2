/*
 * Binds the change-title bottom sheet layout to four typed fields: a warning text, an input field,
 * its TextInputLayout and a toolbar. The inflate overloads inflate the layout and hand the root to
 * bind. bind checks each child by ID and builds the object only if all four are found. If any is
 * missing, it throws with the name of the first ID that failed.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lv.gardalix.manslattelecom.R;

public final class BottomSheetChangeTitleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView changeTitleDisconnectWarning;

  @NonNull
  public final TextInputEditText changeTitleInputField;

  @NonNull
  public final TextInputLayout changeTitleInputLayout;

  @NonNull
  public final MaterialToolbar changeTitleToolbar;

  /**
   * Reached only from bind, so every argument has already been checked against null.
   */
  private BottomSheetChangeTitleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView changeTitleDisconnectWarning,
      @NonNull TextInputEditText changeTitleInputField,
      @NonNull TextInputLayout changeTitleInputLayout,
      @NonNull MaterialToolbar changeTitleToolbar) {
    this.rootView = rootView;
    this.changeTitleDisconnectWarning = changeTitleDisconnectWarning;
    this.changeTitleInputField = changeTitleInputField;
    this.changeTitleInputLayout = changeTitleInputLayout;
    this.changeTitleToolbar = changeTitleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so the returned view is the layout root itself.
    // Attaching happens separately below, which means a null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_change_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeTitleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // The return inside the block is the only way out that skips the throw. A break leaves id set
    // to the view that was not found.
    missingId: {
      // Order decides the report: if the warning text and the toolbar are both missing, only the
      // warning text's ID is named.
      id = R.id.changeTitleDisconnectWarning;
      TextView changeTitleDisconnectWarning = ViewBindings.findChildViewById(rootView, id);
      if (changeTitleDisconnectWarning == null) {
        break missingId;
      }

      id = R.id.changeTitleInputField;
      TextInputEditText changeTitleInputField = ViewBindings.findChildViewById(rootView, id);
      if (changeTitleInputField == null) {
        break missingId;
      }

      id = R.id.changeTitleInputLayout;
      TextInputLayout changeTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.changeTitleToolbar;
      MaterialToolbar changeTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changeTitleToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout, even when all four
      // children were found.
      return new BottomSheetChangeTitleBinding((CoordinatorLayout) rootView,
          changeTitleDisconnectWarning, changeTitleInputField, changeTitleInputLayout,
          changeTitleToolbar);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
