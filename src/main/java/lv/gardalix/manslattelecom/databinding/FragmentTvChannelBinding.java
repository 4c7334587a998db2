/*
 * Binds the TV channel screen layout, a ConstraintLayout root holding a channel count, a channel
 * list, a package name and a progress bar, into fields with concrete view types. Both inflate
 * methods end in bind, which looks up the four ids in order, throws with the resource name of the
 * first one absent, and otherwise builds the object through the private constructor.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

/**
 * Instances come only from bind, so each final field refers to a view that existed under the root
 * at bind time.
 */
public final class FragmentTvChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChannelCount;

  @NonNull
  public final RecyclerView tvChannelList;

  @NonNull
  public final TextView tvChannelPackageName;

  @NonNull
  public final ProgressBar tvChannelProgressBar;

  /**
   * Plain assignment with no checks; the non-null contract of the fields rests on bind's null
   * checks.
   */
  private FragmentTvChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChannelCount, @NonNull RecyclerView tvChannelList,
      @NonNull TextView tvChannelPackageName, @NonNull ProgressBar tvChannelProgressBar) {
    this.rootView = rootView;
    this.tvChannelCount = tvChannelCount;
    this.tvChannelList = tvChannelList;
    this.tvChannelPackageName = tvChannelPackageName;
    this.tvChannelProgressBar = tvChannelProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tv_channel, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and reaches the throw with id holding the lookup
    // that failed.
    missingId: {
      id = R.id.tvChannelCount;
      TextView tvChannelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelCount == null) {
        break missingId;
      }

      id = R.id.tvChannelList;
      RecyclerView tvChannelList = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelList == null) {
        break missingId;
      }

      id = R.id.tvChannelPackageName;
      TextView tvChannelPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelPackageName == null) {
        break missingId;
      }

      // If only the progress bar is absent, the three lookups above pass and id is
      // R.id.tvChannelProgressBar when the message is built.
      id = R.id.tvChannelProgressBar;
      ProgressBar tvChannelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelProgressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentTvChannelBinding((ConstraintLayout) rootView, tvChannelCount, tvChannelList,
          tvChannelPackageName, tvChannelProgressBar);
    }
    // Turns the numeric id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
