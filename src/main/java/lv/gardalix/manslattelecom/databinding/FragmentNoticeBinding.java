/*
 * Gives typed access to the views of the fragment_notice layout. Both inflate methods inflate that
 * layout and hand the root to bind, and callers may also call bind directly on a root they
 * inflated themselves. bind looks up seven children by id and calls the private constructor only
 * when all of them are found, so a returned binding never holds a null view field; otherwise it
 * throws.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final Button btnTryAgain2;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clServerError;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ConstraintLayout llError;

  @NonNull
  public final TextView tvEmptySubtitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTryAgain,
      @NonNull Button btnTryAgain2, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clServerError, @NonNull ImageView ivEmptyIcon,
      @NonNull ConstraintLayout llError, @NonNull TextView tvEmptySubtitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.btnTryAgain2 = btnTryAgain2;
    this.clEmpty = clEmpty;
    this.clServerError = clServerError;
    this.ivEmptyIcon = ivEmptyIcon;
    this.llError = llError;
    this.tvEmptySubtitle = tvEmptySubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // for the root from it. Attaching, when asked for, is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the id that
    // failed. If clEmpty and llError were both absent, the break happens at clEmpty, the third
    // lookup, and only that one is named.
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btnTryAgain2;
      Button btnTryAgain2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain2 == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clServerError;
      ConstraintLayout clServerError = ViewBindings.findChildViewById(rootView, id);
      if (clServerError == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.llError;
      ConstraintLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all seven children were found.
      return new FragmentNoticeBinding((ConstraintLayout) rootView, btnTryAgain, btnTryAgain2,
          clEmpty, clServerError, ivEmptyIcon, llError, tvEmptySubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
