/*
 * Gives typed references to the views of the bill_dashboard_card layout, so callers don't have to
 * look each one up. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already inflated tree to bind. Both paths end in bind, which finds every required
 * child by resource ID and hands them all to the private constructor. All fields are final and set
 * once, so each binding stays tied to the one view tree it was built from. If any child is absent,
 * no binding is produced and a NullPointerException names that child's resource.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import lv.gardalix.manslattelecom.R;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this concrete layout type.
 */
public final class BillDashboardCardBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, whose return type
   * narrows it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of several sibling containers held here (all-paid, loading, logged-out, need-action,
   * no-bills). This class only stores references to them and never changes the visibility or text
   * of any view.
   */
  @NonNull
  public final ConstraintLayout billWidgetAllBillsPaidContainer;

  @NonNull
  public final ImageView billWidgetAllBillsPaidIcon;

  @NonNull
  public final LinearLayout billWidgetButtonContainer;

  @NonNull
  public final Button billWidgetButtonPay;

  @NonNull
  public final Button billWidgetButtonView;

  /**
   * Typed as MaterialCardView, so the view with this ID in the layout must be that class or a
   * subclass. Otherwise the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView billWidgetCard;

  @NonNull
  public final MaterialTextView billWidgetCardTitle;

  @NonNull
  public final ImageView billWidgetChevron;

  @NonNull
  public final LinearLayout billWidgetLoadingContainer;

  @NonNull
  public final ConstraintLayout billWidgetLoggedOutContainer;

  @NonNull
  public final ImageView billWidgetLoggedOutIcon;

  @NonNull
  public final ConstraintLayout billWidgetNeedActionContainer;

  @NonNull
  public final ConstraintLayout billWidgetNoBillsContainer;

  @NonNull
  public final ImageView billWidgetNoBillsIcon;

  @NonNull
  public final MaterialTextView billWidgetOverdueDateCount;

  @NonNull
  public final MaterialTextView billWidgetOverdueDateLabel;

  @NonNull
  public final MaterialTextView billWidgetPayDueDate;

  @NonNull
  public final MaterialTextView billWidgetPayDueDateLabel;

  /**
   * A plain TextView, unlike the MaterialTextView text fields, so any TextView in the layout
   * satisfies this lookup.
   */
  @NonNull
  public final TextView billWidgetTitle;

  @NonNull
  public final MaterialTextView billWidgetTotalSum;

  @NonNull
  public final MaterialTextView billWidgetTotalSumLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Many parameters share a type and are passed by position, so this list must stay in the
   * same order as the argument list in bind. Swapping two of them would still compile but bind
   * views to the wrong fields.
   */
  private BillDashboardCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billWidgetAllBillsPaidContainer,
      @NonNull ImageView billWidgetAllBillsPaidIcon,
      @NonNull LinearLayout billWidgetButtonContainer, @NonNull Button billWidgetButtonPay,
      @NonNull Button billWidgetButtonView, @NonNull MaterialCardView billWidgetCard,
      @NonNull MaterialTextView billWidgetCardTitle, @NonNull ImageView billWidgetChevron,
      @NonNull LinearLayout billWidgetLoadingContainer,
      @NonNull ConstraintLayout billWidgetLoggedOutContainer,
      @NonNull ImageView billWidgetLoggedOutIcon,
      @NonNull ConstraintLayout billWidgetNeedActionContainer,
      @NonNull ConstraintLayout billWidgetNoBillsContainer,
      @NonNull ImageView billWidgetNoBillsIcon,
      @NonNull MaterialTextView billWidgetOverdueDateCount,
      @NonNull MaterialTextView billWidgetOverdueDateLabel,
      @NonNull MaterialTextView billWidgetPayDueDate,
      @NonNull MaterialTextView billWidgetPayDueDateLabel, @NonNull TextView billWidgetTitle,
      @NonNull MaterialTextView billWidgetTotalSum,
      @NonNull MaterialTextView billWidgetTotalSumLabel) {
    this.rootView = rootView;
    this.billWidgetAllBillsPaidContainer = billWidgetAllBillsPaidContainer;
    this.billWidgetAllBillsPaidIcon = billWidgetAllBillsPaidIcon;
    this.billWidgetButtonContainer = billWidgetButtonContainer;
    this.billWidgetButtonPay = billWidgetButtonPay;
    this.billWidgetButtonView = billWidgetButtonView;
    this.billWidgetCard = billWidgetCard;
    this.billWidgetCardTitle = billWidgetCardTitle;
    this.billWidgetChevron = billWidgetChevron;
    this.billWidgetLoadingContainer = billWidgetLoadingContainer;
    this.billWidgetLoggedOutContainer = billWidgetLoggedOutContainer;
    this.billWidgetLoggedOutIcon = billWidgetLoggedOutIcon;
    this.billWidgetNeedActionContainer = billWidgetNeedActionContainer;
    this.billWidgetNoBillsContainer = billWidgetNoBillsContainer;
    this.billWidgetNoBillsIcon = billWidgetNoBillsIcon;
    this.billWidgetOverdueDateCount = billWidgetOverdueDateCount;
    this.billWidgetOverdueDateLabel = billWidgetOverdueDateLabel;
    this.billWidgetPayDueDate = billWidgetPayDueDate;
    this.billWidgetPayDueDateLabel = billWidgetPayDueDateLabel;
    this.billWidgetTitle = billWidgetTitle;
    this.billWidgetTotalSum = billWidgetTotalSum;
    this.billWidgetTotalSumLabel = billWidgetTotalSumLabel;
  }

  /**
   * Returns the exact view given to bind, not a copy, so changes made through it appear in the
   * bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static BillDashboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build the root's layout
    // params, and LayoutInflater returns the root itself rather than the parent. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.bill_dashboard_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same ID checks apply whether the tree was just
    // inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and wraps them only once all are found. The id
   * variable always holds the ID being checked, so a failed lookup can report which view was
   * missing.
   */
  @NonNull
  public static BillDashboardCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw. Example: if billWidgetButtonPay is absent, the first three lookups succeed, id
    // becomes R.id.billWidgetButtonPay, the lookup returns null, and the exception names that
    // resource. Views later in the order are not checked.
    missingId: {
      id = R.id.billWidgetAllBillsPaidContainer;
      // findChildViewById searches the views beneath rootView for this ID and returns null when
      // none matches. The cast to the local's type happens at assignment.
      ConstraintLayout billWidgetAllBillsPaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetAllBillsPaidContainer == null) {
        break missingId;
      }

      id = R.id.billWidgetAllBillsPaidIcon;
      ImageView billWidgetAllBillsPaidIcon = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetAllBillsPaidIcon == null) {
        break missingId;
      }

      id = R.id.billWidgetButtonContainer;
      LinearLayout billWidgetButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetButtonContainer == null) {
        break missingId;
      }

      id = R.id.billWidgetButtonPay;
      Button billWidgetButtonPay = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetButtonPay == null) {
        break missingId;
      }

      id = R.id.billWidgetButtonView;
      Button billWidgetButtonView = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetButtonView == null) {
        break missingId;
      }

      id = R.id.billWidgetCard;
      MaterialCardView billWidgetCard = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetCard == null) {
        break missingId;
      }

      id = R.id.billWidgetCardTitle;
      MaterialTextView billWidgetCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetCardTitle == null) {
        break missingId;
      }

      id = R.id.billWidgetChevron;
      ImageView billWidgetChevron = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetChevron == null) {
        break missingId;
      }

      id = R.id.billWidgetLoadingContainer;
      LinearLayout billWidgetLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetLoadingContainer == null) {
        break missingId;
      }

      id = R.id.billWidgetLoggedOutContainer;
      ConstraintLayout billWidgetLoggedOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetLoggedOutContainer == null) {
        break missingId;
      }

      id = R.id.billWidgetLoggedOutIcon;
      ImageView billWidgetLoggedOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetLoggedOutIcon == null) {
        break missingId;
      }

      id = R.id.billWidgetNeedActionContainer;
      ConstraintLayout billWidgetNeedActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetNeedActionContainer == null) {
        break missingId;
      }

      id = R.id.billWidgetNoBillsContainer;
      ConstraintLayout billWidgetNoBillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetNoBillsContainer == null) {
        break missingId;
      }

      id = R.id.billWidgetNoBillsIcon;
      ImageView billWidgetNoBillsIcon = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetNoBillsIcon == null) {
        break missingId;
      }

      id = R.id.billWidgetOverdueDateCount;
      MaterialTextView billWidgetOverdueDateCount = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetOverdueDateCount == null) {
        break missingId;
      }

      id = R.id.billWidgetOverdueDateLabel;
      MaterialTextView billWidgetOverdueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetOverdueDateLabel == null) {
        break missingId;
      }

      id = R.id.billWidgetPayDueDate;
      MaterialTextView billWidgetPayDueDate = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetPayDueDate == null) {
        break missingId;
      }

      id = R.id.billWidgetPayDueDateLabel;
      MaterialTextView billWidgetPayDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetPayDueDateLabel == null) {
        break missingId;
      }

      id = R.id.billWidgetTitle;
      TextView billWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetTitle == null) {
        break missingId;
      }

      id = R.id.billWidgetTotalSum;
      MaterialTextView billWidgetTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetTotalSum == null) {
        break missingId;
      }

      id = R.id.billWidgetTotalSumLabel;
      MaterialTextView billWidgetTotalSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (billWidgetTotalSumLabel == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all twenty-one children were found.
      return new BillDashboardCardBinding((ConstraintLayout) rootView,
          billWidgetAllBillsPaidContainer, billWidgetAllBillsPaidIcon, billWidgetButtonContainer,
          billWidgetButtonPay, billWidgetButtonView, billWidgetCard, billWidgetCardTitle,
          billWidgetChevron, billWidgetLoadingContainer, billWidgetLoggedOutContainer,
          billWidgetLoggedOutIcon, billWidgetNeedActionContainer, billWidgetNoBillsContainer,
          billWidgetNoBillsIcon, billWidgetOverdueDateCount, billWidgetOverdueDateLabel,
          billWidgetPayDueDate, billWidgetPayDueDateLabel, billWidgetTitle, billWidgetTotalSum,
          billWidgetTotalSumLabel);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full name of the
    // form package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with a null field, so every public field of
    // a returned binding holds a found view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
