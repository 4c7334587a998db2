/*
 * Binds the offers widget layout: a ConstraintLayout root holding a RecyclerView and a title
 * TextView. inflate creates the tree from R.layout.widget_offers and hands it to bind. bind
 * resolves the children and returns the holder, or throws naming the first id not found.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class WidgetOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the same object as rootView, exposed under a second public name.
   */
  @NonNull
  public final ConstraintLayout techOfferWidgetContainer;

  @NonNull
  public final TextView tvTitle;

  private WidgetOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout techOfferWidgetContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.techOfferWidgetContainer = techOfferWidgetContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOffersBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The recycler is searched first, so if both children are absent the error names recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast between the two lookups. No id is
      // set for it, so a failing cast raises ClassCastException rather than the missing-view
      // error.
      ConstraintLayout techOfferWidgetContainer = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; rootView and techOfferWidgetContainer are
      // passed as the same reference.
      return new WidgetOffersBinding((ConstraintLayout) rootView, recycler,
          techOfferWidgetContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
