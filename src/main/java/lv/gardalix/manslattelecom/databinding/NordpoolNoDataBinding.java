/*
 * Wraps the no-data layout, a LinearLayout holding a try-again button, a hyperlink container with
 * icon and title, and a subtitle, as typed final fields. The inflate overloads build the view tree
 * and hand it to bind, which looks up each child by id and builds the holder only when all five
 * are found; otherwise it throws and names the first missing id. The prices binding calls bind on
 * its slot 10 view, so that view must contain these ids.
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

import lv.gardalix.manslattelecom.R;

public final class NordpoolNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ConstraintLayout nordpoolNoDataNordpoolHyperlinkContainer;

  @NonNull
  public final ImageView nordpoolNoDataNordpoolHyperlinkIcon;

  @NonNull
  public final TextView nordpoolNoDataNordpoolHyperlinkTitle;

  @NonNull
  public final TextView tvNoDataSubtitle;

  private NordpoolNoDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryAgain,
      @NonNull ConstraintLayout nordpoolNoDataNordpoolHyperlinkContainer,
      @NonNull ImageView nordpoolNoDataNordpoolHyperlinkIcon,
      @NonNull TextView nordpoolNoDataNordpoolHyperlinkTitle,
      @NonNull TextView tvNoDataSubtitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.nordpoolNoDataNordpoolHyperlinkContainer = nordpoolNoDataNordpoolHyperlinkContainer;
    this.nordpoolNoDataNordpoolHyperlinkIcon = nordpoolNoDataNordpoolHyperlinkIcon;
    this.nordpoolNoDataNordpoolHyperlinkTitle = nordpoolNoDataNordpoolHyperlinkTitle;
    this.tvNoDataSubtitle = tvNoDataSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NordpoolNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NordpoolNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but with attachToParent false, so the parent can supply layout
    // params while the root is added by hand only when asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nordpool_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NordpoolNoDataBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.nordpoolNoDataNordpoolHyperlinkContainer;
      ConstraintLayout nordpoolNoDataNordpoolHyperlinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (nordpoolNoDataNordpoolHyperlinkContainer == null) {
        break missingId;
      }

      id = R.id.nordpoolNoDataNordpoolHyperlinkIcon;
      ImageView nordpoolNoDataNordpoolHyperlinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (nordpoolNoDataNordpoolHyperlinkIcon == null) {
        break missingId;
      }

      id = R.id.nordpoolNoDataNordpoolHyperlinkTitle;
      TextView nordpoolNoDataNordpoolHyperlinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (nordpoolNoDataNordpoolHyperlinkTitle == null) {
        break missingId;
      }

      id = R.id.tvNoDataSubtitle;
      TextView tvNoDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSubtitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new NordpoolNoDataBinding((LinearLayout) rootView, btnTryAgain,
          nordpoolNoDataNordpoolHyperlinkContainer, nordpoolNoDataNordpoolHyperlinkIcon,
          nordpoolNoDataNordpoolHyperlinkTitle, tvNoDataSubtitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
