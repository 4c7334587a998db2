/*
 * Binds the message detail layout to typed fields: a RelativeLayout root with a ProgressBar, a
 * RecyclerView and a RelativeLayout loader container below it. The inflate overloads create the
 * tree and hand it to bind. bind checks each id in turn and throws on the first one absent.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class FragmentMessagesDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlLoader;

  private FragmentMessagesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlLoader) {
    this.rootView = rootView;
    this.pbLoader = pbLoader;
    this.recycler = recycler;
    this.rlLoader = rlLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; the manual addView below attaches it, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_messages_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it holds the failing id; with pbLoader
    // and recycler found but rlLoader missing, the message names rlLoader.
    missingId: {
      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlLoader;
      RelativeLayout rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }

      // The root is not looked up but cast, so the layout's top element must be a RelativeLayout.
      return new FragmentMessagesDetailBinding((RelativeLayout) rootView, pbLoader, recycler,
          rlLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
