/*
 * Binds the electricity measures layout: inflate builds the view tree, and bind finds a content
 * LinearLayout, a loader ConstraintLayout and an embedded no-data section, then returns them with
 * the root in one immutable object. The no-data section is wrapped in its own binding type instead
 * of being stored as a plain view, so its inner views are reached through that nested object.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

@SuppressWarnings("all")
public final class FragmentElectricityMeasuresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  /**
   * Built in bind from the view with id noDataLayout, which is passed to
   * NordpoolNoDataBinding.bind.
   */
  @NonNull
  public final NordpoolNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout pbLoader;

  private FragmentElectricityMeasuresBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContent, @NonNull NordpoolNoDataBinding noDataLayout,
      @NonNull ConstraintLayout pbLoader) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.noDataLayout = noDataLayout;
    this.pbLoader = pbLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectricityMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectricityMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind; addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_electricity_measures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectricityMeasuresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clContent;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Runs before the pbLoader lookup, so any exception thrown while binding the included layout
      // surfaces before pbLoader is checked.
      NordpoolNoDataBinding binding_noDataLayout = NordpoolNoDataBinding.bind(noDataLayout);

      id = R.id.pbLoader;
      ConstraintLayout pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      return new FragmentElectricityMeasuresBinding((ConstraintLayout) rootView, clContent,
          binding_noDataLayout, pbLoader);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
