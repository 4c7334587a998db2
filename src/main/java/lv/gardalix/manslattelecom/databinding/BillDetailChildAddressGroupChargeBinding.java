/*
 * Binds the bill_detail_child_address_group_charge layout, whose RelativeLayout root holds an
 * ExpandableLayout, an arrow ImageView, four LinearLayouts and four TextViews. Callers reach it
 * through inflate, which passes the new tree to bind, or call bind directly on an existing tree.
 * bind finds all ten children by ID in a fixed order and builds the binding only if each is
 * present. A missing child aborts with a NullPointerException naming its resource. This class only
 * holds the references; it never expands, collapses or fills any view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class BillDetailChildAddressGroupChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the expandablelayout library's ExpandableLayout, so the view with this ID must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final LinearLayout llExpandItems;

  @NonNull
  public final LinearLayout llPeriodRows;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TextView tvChargeAmount;

  /**
   * tvChargeTitle, tvChargeAmount, tvOriginalChargeAmount and tvPeriodDescription are all plain
   * TextViews, so any TextView subclass in the layout satisfies their lookups.
   */
  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvOriginalChargeAmount;

  @NonNull
  public final TextView tvPeriodDescription;

  /**
   * Four LinearLayout and four TextView parameters are passed by position from bind. The two lists
   * must stay in the same order, since a swap between same-typed views would compile but misbind.
   */
  private BillDetailChildAddressGroupChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull ImageView ivExpandArrow,
      @NonNull LinearLayout llExpandItems, @NonNull LinearLayout llPeriodRows,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llTitleLayout,
      @NonNull TextView tvChargeAmount, @NonNull TextView tvChargeTitle,
      @NonNull TextView tvOriginalChargeAmount, @NonNull TextView tvPeriodDescription) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.ivExpandArrow = ivExpandArrow;
    this.llExpandItems = llExpandItems;
    this.llPeriodRows = llPeriodRows;
    this.llRight = llRight;
    this.llTitleLayout = llTitleLayout;
    this.tvChargeAmount = tvChargeAmount;
    this.tvChargeTitle = tvChargeTitle;
    this.tvOriginalChargeAmount = tvOriginalChargeAmount;
    this.tvPeriodDescription = tvPeriodDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildAddressGroupChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildAddressGroupChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens separately, only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_detail_child_address_group_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildAddressGroupChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example of a failure: if llRight is missing, expandLayout through llPeriodRows are found, id
    // becomes R.id.llRight, and the null result breaks out. The message then names llRight's
    // resource, and the four TextViews are never looked up.
    missingId: {
      id = R.id.expandLayout;
      // findChildViewById searches beneath rootView and returns null when no view has this ID.
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.ivExpandArrow;
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.llExpandItems;
      LinearLayout llExpandItems = ViewBindings.findChildViewById(rootView, id);
      if (llExpandItems == null) {
        break missingId;
      }

      id = R.id.llPeriodRows;
      LinearLayout llPeriodRows = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodRows == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llTitleLayout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvChargeAmount;
      TextView tvChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAmount == null) {
        break missingId;
      }

      id = R.id.tvChargeTitle;
      TextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tvOriginalChargeAmount;
      TextView tvOriginalChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalChargeAmount == null) {
        break missingId;
      }

      id = R.id.tvPeriodDescription;
      TextView tvPeriodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDescription == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root throws ClassCastException even though
      // all ten children were found.
      return new BillDetailChildAddressGroupChargeBinding((RelativeLayout) rootView, expandLayout,
          ivExpandArrow, llExpandItems, llPeriodRows, llRight, llTitleLayout, tvChargeAmount,
          tvChargeTitle, tvOriginalChargeAmount, tvPeriodDescription);
    }
    // Reached only by a break. getResourceName converts the numeric ID into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
