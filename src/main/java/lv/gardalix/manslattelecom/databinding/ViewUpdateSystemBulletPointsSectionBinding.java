/*
 * Binds the update-system bullet section layout: a ConstraintLayout root holding four rows, each a
 * LinearLayout with a Bullet TextView and a Text TextView of the same number. inflate creates the
 * tree from R.layout.view_update_system_bullet_points_section and passes it to bind. bind resolves
 * all twelve views by id in row order and returns a holder whose fields never change, or throws
 * naming the first id it could not find. Callers update the rows through the public fields and
 * reach the root through getRoot.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class ViewUpdateSystemBulletPointsSectionBinding implements ViewBinding {
  /**
   * Kept private; the ViewBinding contract exposes it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four row groups follow one pattern: the LinearLayout row, then the Bullet and Text
   * TextViews with the same number, numbered one to four.
   */
  @NonNull
  public final LinearLayout systemUpdateBullet1;

  @NonNull
  public final TextView systemUpdateBullet1Bullet;

  @NonNull
  public final TextView systemUpdateBullet1Text;

  @NonNull
  public final LinearLayout systemUpdateBullet2;

  @NonNull
  public final TextView systemUpdateBullet2Bullet;

  @NonNull
  public final TextView systemUpdateBullet2Text;

  @NonNull
  public final LinearLayout systemUpdateBullet3;

  @NonNull
  public final TextView systemUpdateBullet3Bullet;

  @NonNull
  public final TextView systemUpdateBullet3Text;

  @NonNull
  public final LinearLayout systemUpdateBullet4;

  @NonNull
  public final TextView systemUpdateBullet4Bullet;

  @NonNull
  public final TextView systemUpdateBullet4Text;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private ViewUpdateSystemBulletPointsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout systemUpdateBullet1, @NonNull TextView systemUpdateBullet1Bullet,
      @NonNull TextView systemUpdateBullet1Text, @NonNull LinearLayout systemUpdateBullet2,
      @NonNull TextView systemUpdateBullet2Bullet, @NonNull TextView systemUpdateBullet2Text,
      @NonNull LinearLayout systemUpdateBullet3, @NonNull TextView systemUpdateBullet3Bullet,
      @NonNull TextView systemUpdateBullet3Text, @NonNull LinearLayout systemUpdateBullet4,
      @NonNull TextView systemUpdateBullet4Bullet, @NonNull TextView systemUpdateBullet4Text) {
    this.rootView = rootView;
    this.systemUpdateBullet1 = systemUpdateBullet1;
    this.systemUpdateBullet1Bullet = systemUpdateBullet1Bullet;
    this.systemUpdateBullet1Text = systemUpdateBullet1Text;
    this.systemUpdateBullet2 = systemUpdateBullet2;
    this.systemUpdateBullet2Bullet = systemUpdateBullet2Bullet;
    this.systemUpdateBullet2Text = systemUpdateBullet2Text;
    this.systemUpdateBullet3 = systemUpdateBullet3;
    this.systemUpdateBullet3Bullet = systemUpdateBullet3Bullet;
    this.systemUpdateBullet3Text = systemUpdateBullet3Text;
    this.systemUpdateBullet4 = systemUpdateBullet4;
    this.systemUpdateBullet4Bullet = systemUpdateBullet4Bullet;
    this.systemUpdateBullet4Text = systemUpdateBullet4Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateSystemBulletPointsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateSystemBulletPointsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout parameters.
    // Attaching happens below when requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.view_update_system_bullet_points_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateSystemBulletPointsSectionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run in row order, and each stores its id first. The first null breaks out to the
    // throw, so later views are never searched. For example, if systemUpdateBullet2Text is absent,
    // five lookups succeed, the sixth fails, and the error names that id.
    missingId: {
      id = R.id.systemUpdateBullet1;
      LinearLayout systemUpdateBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet1 == null) {
        break missingId;
      }

      id = R.id.systemUpdateBullet1Bullet;
      TextView systemUpdateBullet1Bullet = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet1Bullet == null) {
        break missingId;
      }

      id = R.id.systemUpdateBullet1Text;
      TextView systemUpdateBullet1Text = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet1Text == null) {
        break missingId;
      }

      id = R.id.systemUpdateBullet2;
      LinearLayout systemUpdateBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet2 == null) {
        break missingId;
      }

      id = R.id.systemUpdateBullet2Bullet;
      TextView systemUpdateBullet2Bullet = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet2Bullet == null) {
        break missingId;
      }

      id = R.id.systemUpdateBullet2Text;
      TextView systemUpdateBullet2Text = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet2Text == null) {
        break missingId;
      }

      id = R.id.systemUpdateBullet3;
      LinearLayout systemUpdateBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet3 == null) {
        break missingId;
      }

      id = R.id.systemUpdateBullet3Bullet;
      TextView systemUpdateBullet3Bullet = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet3Bullet == null) {
        break missingId;
      }

      id = R.id.systemUpdateBullet3Text;
      TextView systemUpdateBullet3Text = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet3Text == null) {
        break missingId;
      }

      id = R.id.systemUpdateBullet4;
      LinearLayout systemUpdateBullet4 = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet4 == null) {
        break missingId;
      }

      id = R.id.systemUpdateBullet4Bullet;
      TextView systemUpdateBullet4Bullet = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet4Bullet == null) {
        break missingId;
      }

      // This is the last of the twelve lookups; getting past it means every required view exists.
      id = R.id.systemUpdateBullet4Text;
      TextView systemUpdateBullet4Text = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateBullet4Text == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ViewUpdateSystemBulletPointsSectionBinding((ConstraintLayout) rootView,
          systemUpdateBullet1, systemUpdateBullet1Bullet, systemUpdateBullet1Text,
          systemUpdateBullet2, systemUpdateBullet2Bullet, systemUpdateBullet2Text,
          systemUpdateBullet3, systemUpdateBullet3Bullet, systemUpdateBullet3Text,
          systemUpdateBullet4, systemUpdateBullet4Bullet, systemUpdateBullet4Text);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable package, type and entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
