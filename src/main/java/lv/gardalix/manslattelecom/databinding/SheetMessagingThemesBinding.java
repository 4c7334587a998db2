/*
 * Gives typed access to the sheet_messaging_themes layout, which holds a RecyclerView and a
 * MaterialToolbar under a ConstraintLayout root. The inflate overloads create the view tree and
 * pass it to bind. bind finds both children by id and fails with a NullPointerException that names
 * the first one it cannot find.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import lv.gardalix.manslattelecom.R;

public final class SheetMessagingThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar themesToolbar;

  private SheetMessagingThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull MaterialToolbar themesToolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.themesToolbar = themesToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMessagingThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMessagingThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; the root is attached below only if
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_messaging_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMessagingThemesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // recycler is checked before themesToolbar, so if both are missing the exception names
    // recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.themesToolbar;
      MaterialToolbar themesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (themesToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after both children are found; a root of
      // another type throws ClassCastException instead of the missing-id error.
      return new SheetMessagingThemesBinding((ConstraintLayout) rootView, recycler, themesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
