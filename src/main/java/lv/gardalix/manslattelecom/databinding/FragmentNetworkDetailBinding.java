/*
 * Binds the network detail layout to typed fields. The SwipeRefreshLayout root holds three cards,
 * two RecyclerViews, an image, title, button and permission views, plus two included rows. The
 * included rows are exposed as their own binding objects, not raw views. Both inflate overloads
 * build the tree and hand it to bind, which finds each child by id in field-name order. Each
 * included row is passed on to its own binding class's bind before the next lookup. The root is
 * then also stored as the swipe-refresh container. A missing id ends bind with an exception that
 * names it.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class FragmentNetworkDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView networkDetailButtonCard;

  @NonNull
  public final RecyclerView networkDetailButtonList;

  @NonNull
  public final Button networkDetailChangeTitleButton;

  @NonNull
  public final ImageView networkDetailImage;

  @NonNull
  public final CardView networkDetailInfoCard;

  @NonNull
  public final RecyclerView networkDetailInfoList;

  @NonNull
  public final ImageView networkDetailPermissionsIcon;

  @NonNull
  public final TextView networkDetailPermissionsText;

  @NonNull
  public final CardView networkDetailStatusCard;

  /**
   * Holds the included status row's binding, so callers reach that row's views through this object
   * rather than through a View.
   */
  @NonNull
  public final RowNetworkDetailStatusBinding networkDetailStatusRow;

  /**
   * Refers to the same object as rootView and getRoot(), because bind fills it by casting the root
   * instead of searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout networkDetailSwipeRefreshContainer;

  @NonNull
  public final TextView networkDetailTitle;

  /**
   * Like the status row, the toggle row is exposed as its own binding built from the included
   * view.
   */
  @NonNull
  public final RowNetworkDetailToggleBinding networkDetailToggleRow;

  private FragmentNetworkDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView networkDetailButtonCard, @NonNull RecyclerView networkDetailButtonList,
      @NonNull Button networkDetailChangeTitleButton, @NonNull ImageView networkDetailImage,
      @NonNull CardView networkDetailInfoCard, @NonNull RecyclerView networkDetailInfoList,
      @NonNull ImageView networkDetailPermissionsIcon,
      @NonNull TextView networkDetailPermissionsText, @NonNull CardView networkDetailStatusCard,
      @NonNull RowNetworkDetailStatusBinding networkDetailStatusRow,
      @NonNull SwipeRefreshLayout networkDetailSwipeRefreshContainer,
      @NonNull TextView networkDetailTitle,
      @NonNull RowNetworkDetailToggleBinding networkDetailToggleRow) {
    this.rootView = rootView;
    this.networkDetailButtonCard = networkDetailButtonCard;
    this.networkDetailButtonList = networkDetailButtonList;
    this.networkDetailChangeTitleButton = networkDetailChangeTitleButton;
    this.networkDetailImage = networkDetailImage;
    this.networkDetailInfoCard = networkDetailInfoCard;
    this.networkDetailInfoList = networkDetailInfoList;
    this.networkDetailPermissionsIcon = networkDetailPermissionsIcon;
    this.networkDetailPermissionsText = networkDetailPermissionsText;
    this.networkDetailStatusCard = networkDetailStatusCard;
    this.networkDetailStatusRow = networkDetailStatusRow;
    this.networkDetailSwipeRefreshContainer = networkDetailSwipeRefreshContainer;
    this.networkDetailTitle = networkDetailTitle;
    this.networkDetailToggleRow = networkDetailToggleRow;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the manual addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_network_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves it on the failing view. If
    // networkDetailImage is missing, the message names networkDetailImage and none of the later
    // views are searched.
    missingId: {
      id = R.id.networkDetailButtonCard;
      CardView networkDetailButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailButtonCard == null) {
        break missingId;
      }

      id = R.id.networkDetailButtonList;
      RecyclerView networkDetailButtonList = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailButtonList == null) {
        break missingId;
      }

      id = R.id.networkDetailChangeTitleButton;
      Button networkDetailChangeTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailChangeTitleButton == null) {
        break missingId;
      }

      id = R.id.networkDetailImage;
      ImageView networkDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailImage == null) {
        break missingId;
      }

      id = R.id.networkDetailInfoCard;
      CardView networkDetailInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailInfoCard == null) {
        break missingId;
      }

      id = R.id.networkDetailInfoList;
      RecyclerView networkDetailInfoList = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailInfoList == null) {
        break missingId;
      }

      id = R.id.networkDetailPermissionsIcon;
      ImageView networkDetailPermissionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailPermissionsIcon == null) {
        break missingId;
      }

      id = R.id.networkDetailPermissionsText;
      TextView networkDetailPermissionsText = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailPermissionsText == null) {
        break missingId;
      }

      id = R.id.networkDetailStatusCard;
      CardView networkDetailStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailStatusCard == null) {
        break missingId;
      }

      id = R.id.networkDetailStatusRow;
      // The included row is first located as a plain View by its include id; only if it exists is
      // it handed to the row binding.
      View networkDetailStatusRow = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailStatusRow == null) {
        break missingId;
      }
      // The row's own views are resolved by RowNetworkDetailStatusBinding.bind, so its checks run
      // here, before networkDetailTitle and the toggle row are looked up.
      RowNetworkDetailStatusBinding binding_networkDetailStatusRow = RowNetworkDetailStatusBinding.bind(networkDetailStatusRow);

      // This view is the root itself, which a child search would not return, so it is taken by
      // cast and no id is set for it. id still holds networkDetailStatusRow at this point, but no
      // break follows before id is reassigned.
      SwipeRefreshLayout networkDetailSwipeRefreshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.networkDetailTitle;
      TextView networkDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailTitle == null) {
        break missingId;
      }

      id = R.id.networkDetailToggleRow;
      View networkDetailToggleRow = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailToggleRow == null) {
        break missingId;
      }
      // The toggle row is bound last, after every plain view has been found, so a fault inside it
      // only surfaces once all the other lookups have passed.
      RowNetworkDetailToggleBinding binding_networkDetailToggleRow = RowNetworkDetailToggleBinding.bind(networkDetailToggleRow);

      // rootView and networkDetailSwipeRefreshContainer are the same object passed twice; the root
      // must be a SwipeRefreshLayout for both casts to succeed.
      return new FragmentNetworkDetailBinding((SwipeRefreshLayout) rootView, networkDetailButtonCard,
          networkDetailButtonList, networkDetailChangeTitleButton, networkDetailImage,
          networkDetailInfoCard, networkDetailInfoList, networkDetailPermissionsIcon,
          networkDetailPermissionsText, networkDetailStatusCard, binding_networkDetailStatusRow,
          networkDetailSwipeRefreshContainer, networkDetailTitle, binding_networkDetailToggleRow);
    }
    // getResourceName turns the failing integer id into its resource name for the message. Only
    // ids checked directly in this method reach this path; lookups inside the row bindings are
    // handled by those classes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
