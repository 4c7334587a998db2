/*
 * Binds the new-message form layout to typed fields: a RelativeLayout root holding the message
 * EditText, a loader, the attachment button and its enabled and disabled labels, the attachment
 * list, a counter, hint and bullet texts, and a file-limit warning with its divider. Both inflate
 * overloads create the views and funnel into bind. bind resolves all twenty children in one pass
 * and constructs the binding only when every one is present. It throws otherwise, so a caller
 * never holds a binding with a null view field. The fields are final, so a binding always refers
 * to the views it was built from.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class FragmentMessageNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout rlAddAttachmentButton;

  @NonNull
  public final RelativeLayout rlCounterContainer;

  @NonNull
  public final RecyclerView rvAttachmentList;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvAddAttachmentButtonDisabled;

  @NonNull
  public final TextView tvAddAttachmentButtonEnabled;

  @NonNull
  public final TextView tvBullet1;

  @NonNull
  public final TextView tvBullet2;

  @NonNull
  public final TextView tvBullet3;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvFileLimitWarning;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFileLimitWarningDivider;

  /**
   * Parameters follow the same order as the fields and as bind passes them. Most are TextViews, so
   * swapping two arguments still compiles but wires a field to the wrong view.
   */
  private FragmentMessageNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMessage,
      @NonNull RelativeLayout llBottom, @NonNull ProgressBar pbLoader,
      @NonNull RelativeLayout rlAddAttachmentButton, @NonNull RelativeLayout rlCounterContainer,
      @NonNull RecyclerView rvAttachmentList, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvAddAttachmentButtonDisabled,
      @NonNull TextView tvAddAttachmentButtonEnabled, @NonNull TextView tvBullet1,
      @NonNull TextView tvBullet2, @NonNull TextView tvBullet3, @NonNull TextView tvCounter,
      @NonNull TextView tvFileLimitWarning, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvHint3, @NonNull TextView tvSmallTitle, @NonNull TextView tvTitle,
      @NonNull View vFileLimitWarningDivider) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.llBottom = llBottom;
    this.pbLoader = pbLoader;
    this.rlAddAttachmentButton = rlAddAttachmentButton;
    this.rlCounterContainer = rlCounterContainer;
    this.rvAttachmentList = rvAttachmentList;
    this.scrollview = scrollview;
    this.tvAddAttachmentButtonDisabled = tvAddAttachmentButtonDisabled;
    this.tvAddAttachmentButtonEnabled = tvAddAttachmentButtonEnabled;
    this.tvBullet1 = tvBullet1;
    this.tvBullet2 = tvBullet2;
    this.tvBullet3 = tvBullet3;
    this.tvCounter = tvCounter;
    this.tvFileLimitWarning = tvFileLimitWarning;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
    this.vFileLimitWarningDivider = vFileLimitWarningDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so those attributes are dropped. Use the three-argument form when the view is headed for a
    // known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params. attachToParent is false here, and the
    // addView below does the attaching instead, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id. Only a complete set of views reaches the return inside the block.
    missingId: {
      // Lookups run in field-name order, so when several views are missing, only the first in this
      // order is reported. In the list-then-shimmer case, the shimmer id would never be reached.
      id = R.id.etMessage;
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // a view with this id but a different class throws ClassCastException rather than breaking
      // to the missing-id path.
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rlAddAttachmentButton;
      RelativeLayout rlAddAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAttachmentButton == null) {
        break missingId;
      }

      id = R.id.rlCounterContainer;
      RelativeLayout rlCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCounterContainer == null) {
        break missingId;
      }

      id = R.id.rvAttachmentList;
      RecyclerView rvAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentList == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvAddAttachmentButtonDisabled;
      TextView tvAddAttachmentButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttachmentButtonDisabled == null) {
        break missingId;
      }

      id = R.id.tvAddAttachmentButtonEnabled;
      TextView tvAddAttachmentButtonEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttachmentButtonEnabled == null) {
        break missingId;
      }

      id = R.id.tvBullet1;
      TextView tvBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet1 == null) {
        break missingId;
      }

      id = R.id.tvBullet2;
      TextView tvBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet2 == null) {
        break missingId;
      }

      id = R.id.tvBullet3;
      TextView tvBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet3 == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvFileLimitWarning;
      TextView tvFileLimitWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLimitWarning == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vFileLimitWarningDivider;
      // Declared as plain View, so any view class carrying this id is accepted, unlike the typed
      // lookups above.
      View vFileLimitWarningDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFileLimitWarningDivider == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout's top element must be a RelativeLayout;
      // the argument order must match the constructor exactly.
      return new FragmentMessageNewBinding((RelativeLayout) rootView, etMessage, llBottom, pbLoader,
          rlAddAttachmentButton, rlCounterContainer, rvAttachmentList, scrollview,
          tvAddAttachmentButtonDisabled, tvAddAttachmentButtonEnabled, tvBullet1, tvBullet2,
          tvBullet3, tvCounter, tvFileLimitWarning, tvHint1, tvHint2, tvHint3, tvSmallTitle,
          tvTitle, vFileLimitWarningDivider);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "lv.gardalix.manslattelecom:id/etMessage", which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means an incomplete layout is caught at bind time instead of
    // surfacing later as a null field. If attachToParent was true, the root is already in the
    // parent when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
