/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookup is needed and bind cannot
 * fail for an absent view. bind casts the given view and stores it twice, as the root and as
 * widgetsList.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lv.gardalix.manslattelecom.R;

@SuppressWarnings("all")
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView widgetsList;

  private FragmentHomeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView widgetsList) {
    this.rootView = rootView;
    this.widgetsList = widgetsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup would otherwise fail on null; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // widgetsList is the same object as the root; the cast throws ClassCastException if the view
    // passed in is not a RecyclerView.
    RecyclerView widgetsList = (RecyclerView) rootView;

    return new FragmentHomeBinding((RecyclerView) rootView, widgetsList);
  }
}
