/*
 * Wraps the stores cluster layout, which has a ConstraintLayout root and one required TextView,
 * amuText. inflate builds the tree and passes it to bind, which returns a binding only when that
 * view is present.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class ViewTetStoresClusterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amuText;

  private ViewTetStoresClusterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amuText) {
    this.rootView = rootView;
    this.amuText = amuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTetStoresClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTetStoresClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tet_stores_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTetStoresClusterBinding bind(@NonNull View rootView) {
    // With a single view to find, a plain check replaces the labelled block the other bindings
    // use, and the ID is written out again in the error path.
    TextView amuText = ViewBindings.findChildViewById(rootView, R.id.amu_text);
    if (amuText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.amu_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewTetStoresClusterBinding((ConstraintLayout) rootView, amuText);
  }
}
