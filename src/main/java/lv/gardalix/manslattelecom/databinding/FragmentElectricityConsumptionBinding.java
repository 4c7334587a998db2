/*
 * Binds the fragment_electricity_consumption layout, a ConstraintLayout root, to twelve child
 * views found by id plus a root field that is the root itself. inflate builds the tree, attaches
 * it to the parent only on request, and hands the root to bind, which checks the children in
 * declaration order and gives up at the first one missing, reporting its resource name. Once all
 * are found the private constructor stores them, so rootView, root and getRoot all refer to one
 * object.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class FragmentElectricityConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clContentFull;

  @NonNull
  public final ImageView iconArrowDown;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final LinearLayout llHistorical;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final ConstraintLayout pbLoader;

  /**
   * Same object as rootView, exposed as a public field beside getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout selectPeriodRow;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvResetDate;

  /**
   * Fourteen arguments: rootView and root are passed the same view, alongside the twelve children.
   */
  private FragmentElectricityConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clContentFull, @NonNull ImageView iconArrowDown,
      @NonNull LinearLayout items, @NonNull LinearLayout llHistorical, @NonNull RelativeLayout llTop,
      @NonNull ConstraintLayout pbLoader, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout selectPeriodRow, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvConsumption, @NonNull TextView tvDate, @NonNull TextView tvPeriod,
      @NonNull TextView tvResetDate) {
    this.rootView = rootView;
    this.clContentFull = clContentFull;
    this.iconArrowDown = iconArrowDown;
    this.items = items;
    this.llHistorical = llHistorical;
    this.llTop = llTop;
    this.pbLoader = pbLoader;
    this.root = root;
    this.selectPeriodRow = selectPeriodRow;
    this.swipeRefresh = swipeRefresh;
    this.tvConsumption = tvConsumption;
    this.tvDate = tvDate;
    this.tvPeriod = tvPeriod;
    this.tvResetDate = tvResetDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectricityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectricityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_electricity_consumption, parent, false);
    // attachToParent true needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectricityConsumptionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Twelve id lookups plus one direct cast; the labeled block exits early with id set to the
    // absent view.
    missingId: {
      id = R.id.clContentFull;
      CardView clContentFull = ViewBindings.findChildViewById(rootView, id);
      if (clContentFull == null) {
        break missingId;
      }

      // The id here is R.id.icon_arrow_down, which a missing-view message would report, while the
      // field keeps the name iconArrowDown.
      id = R.id.icon_arrow_down;
      ImageView iconArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowDown == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.llHistorical;
      LinearLayout llHistorical = ViewBindings.findChildViewById(rootView, id);
      if (llHistorical == null) {
        break missingId;
      }

      id = R.id.llTop;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      // Typed as ConstraintLayout, so the view under pbLoader must be one or this assignment fails
      // its cast.
      ConstraintLayout pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      // The root is not searched for: findChildViewById looks only below rootView, so it is cast
      // directly, and a wrong root type throws ClassCastException here instead of the missing-view
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.selectPeriodRow;
      ConstraintLayout selectPeriodRow = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodRow == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // Found as a child by id, so the SwipeRefreshLayout sits below the root rather than being
      // it.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvConsumption;
      TextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvResetDate;
      TextView tvResetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast is repeated for the rootView
      // argument.
      return new FragmentElectricityConsumptionBinding((ConstraintLayout) rootView, clContentFull,
          iconArrowDown, items, llHistorical, llTop, pbLoader, root, selectPeriodRow, swipeRefresh,
          tvConsumption, tvDate, tvPeriod, tvResetDate);
    }
    // getResourceName expands the failed id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
