/*
 * Binds the fragment_communication layout without data binding: inflate creates the view tree,
 * optionally attaches it, and hands the root to bind. bind looks up five required children by id
 * in a fixed order and, if all exist, wraps them with the root in an immutable holder; the first
 * one missing ends the lookup with a NullPointerException naming that id. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lv.gardalix.manslattelecom.R;

public final class FragmentCommunicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bNewMessage;

  @NonNull
  public final ConstraintLayout communicationContainerLoggedIn;

  @NonNull
  public final TabLayout communicationContainerTabLayout;

  @NonNull
  public final ComposeView logInView;

  @NonNull
  public final ViewPager vpPager;

  private FragmentCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bNewMessage,
      @NonNull ConstraintLayout communicationContainerLoggedIn,
      @NonNull TabLayout communicationContainerTabLayout, @NonNull ComposeView logInView,
      @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.bNewMessage = bNewMessage;
    this.communicationContainerLoggedIn = communicationContainerLoggedIn;
    this.communicationContainerTabLayout = communicationContainerTabLayout;
    this.logInView = logInView;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while bind still receives the new root rather than the parent; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bNewMessage;
      // findChildViewById searches only rootView's descendants and returns null when nothing
      // carries the id; the declared type of the variable decides the cast.
      Button bNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (bNewMessage == null) {
        break missingId;
      }

      id = R.id.communicationContainerLoggedIn;
      ConstraintLayout communicationContainerLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (communicationContainerLoggedIn == null) {
        break missingId;
      }

      id = R.id.communicationContainerTabLayout;
      TabLayout communicationContainerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (communicationContainerTabLayout == null) {
        break missingId;
      }

      id = R.id.log_in_view;
      ComposeView logInView = ViewBindings.findChildViewById(rootView, id);
      if (logInView == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root of another class throws
      // ClassCastException here.
      return new FragmentCommunicationBinding((ConstraintLayout) rootView, bNewMessage,
          communicationContainerLoggedIn, communicationContainerTabLayout, logInView, vpPager);
    }
    // id still holds the value whose lookup failed, so getResourceName reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // lv.gardalix.manslattelecom:id/vpPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
