/*
 * Binds the bill_detail_child_main layout, a LinearLayout root, to fourteen fields: an
 * ExpandableLayout from the net.cachapa library, an ImageView, two RelativeLayouts, nine TextViews
 * and a nested divider binding. inflate builds the tree and passes it to bind; bind can also wrap
 * an existing tree. bind resolves each id in a fixed order, and the view found last, vDebt, is
 * handed to BillDetailChildMainDividerBinding.bind so the nested binding is built from the same
 * tree. Any id that cannot be found stops the process with a NullPointerException naming it.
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

public final class BillDetailChildMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ExpandableLayout so callers can use that library's API without casting.
   */
  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final RelativeLayout rlDebt;

  @NonNull
  public final RelativeLayout rlExpand;

  @NonNull
  public final TextView tvAccountNr;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillNr;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientNr;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvDebtLabel;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvGenDate;

  /**
   * Not a View but a BillDetailChildMainDividerBinding wrapping the view found under R.id.vDebt;
   * the view itself is vDebt.getRoot().
   */
  @NonNull
  public final BillDetailChildMainDividerBinding vDebt;

  /**
   * Private; bind is the only caller, and it calls it only after every lookup has succeeded.
   */
  private BillDetailChildMainBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull ImageView ivExpandArrow,
      @NonNull RelativeLayout rlDebt, @NonNull RelativeLayout rlExpand,
      @NonNull TextView tvAccountNr, @NonNull TextView tvAmount, @NonNull TextView tvBillNr,
      @NonNull TextView tvClientName, @NonNull TextView tvClientNr, @NonNull TextView tvDebt,
      @NonNull TextView tvDebtLabel, @NonNull TextView tvDueDate, @NonNull TextView tvGenDate,
      @NonNull BillDetailChildMainDividerBinding vDebt) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.ivExpandArrow = ivExpandArrow;
    this.rlDebt = rlDebt;
    this.rlExpand = rlExpand;
    this.tvAccountNr = tvAccountNr;
    this.tvAmount = tvAmount;
    this.tvBillNr = tvBillNr;
    this.tvClientName = tvClientName;
    this.tvClientNr = tvClientNr;
    this.tvDebt = tvDebt;
    this.tvDebtLabel = tvDebtLabel;
    this.tvDueDate = tvDueDate;
    this.tvGenDate = tvGenDate;
    this.vDebt = vDebt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailChildMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailChildMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout's own root; if attachToParent is set, the
    // root is added to parent by hand before binding.
    View root = inflater.inflate(R.layout.bill_detail_child_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailChildMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups, each setting id first; a break leaves id equal to the view just looked
    // for, e.g. a tree without tvDueDate passes eleven checks and breaks with id equal to
    // R.id.tvDueDate.
    missingId: {
      id = R.id.expandLayout;
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.ivExpandArrow;
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.rlDebt;
      RelativeLayout rlDebt = ViewBindings.findChildViewById(rootView, id);
      if (rlDebt == null) {
        break missingId;
      }

      id = R.id.rlExpand;
      RelativeLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand == null) {
        break missingId;
      }

      id = R.id.tvAccountNr;
      TextView tvAccountNr = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNr == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBillNr;
      TextView tvBillNr = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNr == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvClientNr;
      TextView tvClientNr = ViewBindings.findChildViewById(rootView, id);
      if (tvClientNr == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      TextView tvDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvDebtLabel;
      TextView tvDebtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtLabel == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvGenDate;
      TextView tvGenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenDate == null) {
        break missingId;
      }

      // Looked up as a plain View because the field type is a binding, not a view class.
      id = R.id.vDebt;
      View vDebt = ViewBindings.findChildViewById(rootView, id);
      if (vDebt == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; that bind only checks for null, which the test
      // above has already excluded, so it cannot fail here.
      BillDetailChildMainDividerBinding binding_vDebt = BillDetailChildMainDividerBinding.bind(vDebt);

      // The root cast requires the layout's top element to be a LinearLayout.
      return new BillDetailChildMainBinding((LinearLayout) rootView, expandLayout, ivExpandArrow,
          rlDebt, rlExpand, tvAccountNr, tvAmount, tvBillNr, tvClientName, tvClientNr, tvDebt,
          tvDebtLabel, tvDueDate, tvGenDate, binding_vDebt);
    }
    // Resolves the numeric id saved in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
