/*
 * Wraps the header layout of the stores sheet: a list title and a full-view title, a progress bar,
 * a pull-handle icon, back and chevron icons, and a close icon with an extra click area. inflate
 * builds the view tree, and bind finds all eight children by ID beneath a ConstraintLayout root. A
 * binding is returned only when every view is present; otherwise bind throws with the name of the
 * first one missing. The binding holds only these view references and no other state.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class ViewTetStoresSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tetStoreCloseDetails;

  /**
   * Declared as a plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View tetStoreCloseDetailsMoreClickSpace;

  @NonNull
  public final ImageView tetStoreFullViewBack;

  @NonNull
  public final ImageView tetStoreFullViewChevron;

  @NonNull
  public final TextView tetStoresListTitle;

  @NonNull
  public final TextView tetStoresListTitleFull;

  @NonNull
  public final ProgressBar tetStoresProgressBar;

  @NonNull
  public final ImageView tetStoresPullHandleIcon;

  private ViewTetStoresSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tetStoreCloseDetails,
      @NonNull View tetStoreCloseDetailsMoreClickSpace, @NonNull ImageView tetStoreFullViewBack,
      @NonNull ImageView tetStoreFullViewChevron, @NonNull TextView tetStoresListTitle,
      @NonNull TextView tetStoresListTitleFull, @NonNull ProgressBar tetStoresProgressBar,
      @NonNull ImageView tetStoresPullHandleIcon) {
    this.rootView = rootView;
    this.tetStoreCloseDetails = tetStoreCloseDetails;
    this.tetStoreCloseDetailsMoreClickSpace = tetStoreCloseDetailsMoreClickSpace;
    this.tetStoreFullViewBack = tetStoreFullViewBack;
    this.tetStoreFullViewChevron = tetStoreFullViewChevron;
    this.tetStoresListTitle = tetStoresListTitle;
    this.tetStoresListTitleFull = tetStoresListTitleFull;
    this.tetStoresProgressBar = tetStoresProgressBar;
    this.tetStoresPullHandleIcon = tetStoresPullHandleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTetStoresSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against a container; the caller adds the view where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTetStoresSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for parent,
    // while adding the view is left to the next step; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_tet_stores_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTetStoresSheetHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block, leaving id at the ID that failed. The
    // order matches the fields, so if both the close icon and the progress bar are absent, the
    // close icon is reported.
    missingId: {
      id = R.id.tetStoreCloseDetails;
      ImageView tetStoreCloseDetails = ViewBindings.findChildViewById(rootView, id);
      if (tetStoreCloseDetails == null) {
        break missingId;
      }

      id = R.id.tetStoreCloseDetailsMoreClickSpace;
      View tetStoreCloseDetailsMoreClickSpace = ViewBindings.findChildViewById(rootView, id);
      if (tetStoreCloseDetailsMoreClickSpace == null) {
        break missingId;
      }

      id = R.id.tetStoreFullViewBack;
      ImageView tetStoreFullViewBack = ViewBindings.findChildViewById(rootView, id);
      if (tetStoreFullViewBack == null) {
        break missingId;
      }

      id = R.id.tetStoreFullViewChevron;
      ImageView tetStoreFullViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (tetStoreFullViewChevron == null) {
        break missingId;
      }

      id = R.id.tetStoresListTitle;
      TextView tetStoresListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresListTitle == null) {
        break missingId;
      }

      id = R.id.tetStoresListTitleFull;
      TextView tetStoresListTitleFull = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresListTitleFull == null) {
        break missingId;
      }

      id = R.id.tetStoresProgressBar;
      ProgressBar tetStoresProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresProgressBar == null) {
        break missingId;
      }

      id = R.id.tetStoresPullHandleIcon;
      ImageView tetStoresPullHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tetStoresPullHandleIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of the layout is not a ConstraintLayout.
      return new ViewTetStoresSheetHeaderBinding((ConstraintLayout) rootView,
          tetStoreCloseDetails, tetStoreCloseDetailsMoreClickSpace, tetStoreFullViewBack,
          tetStoreFullViewChevron, tetStoresListTitle, tetStoresListTitleFull, tetStoresProgressBar,
          tetStoresPullHandleIcon);
    }
    // Turns the int ID into a name such as lv.gardalix.manslattelecom:id/tetStoresProgressBar, so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
