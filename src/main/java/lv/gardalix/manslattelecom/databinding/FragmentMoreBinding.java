/*
 * Binds the "more" screen layout to typed fields: a NestedScrollView root with a MaterialCardView,
 * a LinearLayout and a version-name TextView below it. Either inflate overload builds the tree and
 * passes it to bind. bind resolves each child by id, returning a full binding or throwing with the
 * first id not found. A caller therefore never sees a partly null binding.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.gardalix.manslattelecom.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView moreFragmentCard;

  @NonNull
  public final LinearLayout moreFragmentList;

  @NonNull
  public final TextView moreFragmentVersionName;

  private FragmentMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView moreFragmentCard, @NonNull LinearLayout moreFragmentList,
      @NonNull TextView moreFragmentVersionName) {
    this.rootView = rootView;
    this.moreFragmentCard = moreFragmentCard;
    this.moreFragmentList = moreFragmentList;
    this.moreFragmentVersionName = moreFragmentVersionName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its search, so a break reports exactly the lookup that failed. If
    // moreFragmentList is missing, id is R.id.moreFragmentList and moreFragmentVersionName is
    // never searched.
    missingId: {
      id = R.id.moreFragmentCard;
      MaterialCardView moreFragmentCard = ViewBindings.findChildViewById(rootView, id);
      if (moreFragmentCard == null) {
        break missingId;
      }

      id = R.id.moreFragmentList;
      LinearLayout moreFragmentList = ViewBindings.findChildViewById(rootView, id);
      if (moreFragmentList == null) {
        break missingId;
      }

      id = R.id.moreFragmentVersionName;
      TextView moreFragmentVersionName = ViewBindings.findChildViewById(rootView, id);
      if (moreFragmentVersionName == null) {
        break missingId;
      }

      // The root is cast rather than searched, so the inflated root must be a NestedScrollView or
      // this throws ClassCastException.
      return new FragmentMoreBinding((NestedScrollView) rootView, moreFragmentCard, moreFragmentList,
          moreFragmentVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
