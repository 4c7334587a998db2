/*
 * Binds the message list layout to typed fields: a ConstraintLayout root with a RecyclerView, a
 * ShimmerLayout and a SwipeRefreshLayout below it. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.supercharge.shimmerlayout.ShimmerLayout;

import lv.gardalix.manslattelecom.R;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ShimmerLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching stays
    // false and is done by hand below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed.
    // With recycler found but shimmerLayout missing, id is R.id.shimmerLayout and the message
    // names it.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so the inflated root must be a
      // ConstraintLayout or this line throws ClassCastException.
      return new FragmentMessageListBinding((ConstraintLayout) rootView, recycler, shimmerLayout,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
