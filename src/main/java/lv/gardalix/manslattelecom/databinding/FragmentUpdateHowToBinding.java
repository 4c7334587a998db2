/*
 * Gives typed access to the views of the fragment_update_how_to layout, so callers need no
 * repeated id lookups. Callers enter through one of the two inflate overloads, which inflate the
 * layout, or call bind directly on a view that already exists; both paths end in bind. bind looks
 * up each required child by id in a fixed order and stops with a NullPointerException at the first
 * id it cannot find. Otherwise it passes every found view to the private constructor. The
 * resulting object keeps the root and each child in final fields, reflects the view tree as it
 * stood when bind ran, and holds no other state.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import lv.gardalix.manslattelecom.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The constructor is private, so instances come
 * only from bind, and every public field is non-null by the time a caller receives the object.
 */
public final class FragmentUpdateHowToBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as CoordinatorLayout because bind casts
   * the view it is given to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public final fields let callers reach child views directly. Each is assigned once in the
   * constructor, and because bind rejects any null lookup, none of them is null in a constructed
   * binding.
   */
  @NonNull
  public final ConstraintLayout howToBackupSection;

  @NonNull
  public final ImageView imageOsUpdateHead3;

  @NonNull
  public final ImageView imageSystemHowToUpdateBullet1;

  @NonNull
  public final ImageView imageSystemHowToUpdateBullet2;

  @NonNull
  public final ImageView imageSystemHowToUpdateBullet3;

  @NonNull
  public final ImageView imageSystemUpdateHowToCheckVersionBullet1;

  @NonNull
  public final ImageView imageSystemUpdateHowToCheckVersionBullet2;

  @NonNull
  public final View osUpdateDivider2;

  @NonNull
  public final View osUpdateDivider3;

  @NonNull
  public final View osUpdateHowToDividerUnderHeading;

  /**
   * Holds only the reference to the MaterialToolbar. Nothing in this class sets a title, menu or
   * click listener on it.
   */
  @NonNull
  public final MaterialToolbar osUpdateHowToToolbar;

  /**
   * The two RecyclerView fields are plain references. No adapter or layout manager is set on
   * either of them here.
   */
  @NonNull
  public final RecyclerView osUpdateHowToUpdateRecyclerBottom;

  @NonNull
  public final RecyclerView osUpdateHowToUpdateRecyclerUpper;

  @NonNull
  public final LinearLayout systemHowToUpdateBullet1;

  @NonNull
  public final LinearLayout systemHowToUpdateBullet2;

  @NonNull
  public final LinearLayout systemHowToUpdateBullet3;

  @NonNull
  public final TextView systemUpdateHeadingDescription;

  @NonNull
  public final TextView systemUpdateHeadingTitle;

  @NonNull
  public final TextView systemUpdateHowToBackupButton;

  @NonNull
  public final TextView systemUpdateHowToBackupDescription;

  @NonNull
  public final ImageView systemUpdateHowToBackupIcon;

  @NonNull
  public final TextView systemUpdateHowToBackupTitle;

  @NonNull
  public final LinearLayout systemUpdateHowToCheckVersionBullet1;

  @NonNull
  public final LinearLayout systemUpdateHowToCheckVersionBullet2;

  @NonNull
  public final LinearLayout systemUpdateHowToCheckVersionBullet3;

  @NonNull
  public final ConstraintLayout systemUpdateHowToCheckVersionBulletSection;

  @NonNull
  public final TextView systemUpdateHowToCheckVersionDescription;

  @NonNull
  public final TextView systemUpdateHowToCheckVersionTitle;

  @NonNull
  public final ConstraintLayout systemUpdateHowToUpdateBulletsSection;

  @NonNull
  public final TextView systemUpdateHowToUpdateDescription;

  @NonNull
  public final TextView systemUpdateHowToUpgaradeTitle;

  @NonNull
  public final TextView textSystemHowToUpdateBullet1;

  @NonNull
  public final TextView textSystemHowToUpdateBullet2;

  @NonNull
  public final TextView textSystemHowToUpdateBullet3;

  @NonNull
  public final TextView textSystemUpdateHowToCheckVersionBullet1;

  @NonNull
  public final TextView textSystemUpdateHowToCheckVersionBullet2;

  @NonNull
  public final TextView textSystemUpdateHowToCheckVersionBullet3;

  /**
   * Stores each view in the same order as the fields and does nothing else. Many parameters share
   * a type, so arguments in bind that are swapped within a type would still compile but would bind
   * the wrong views. The call site must match this parameter order exactly.
   */
  private FragmentUpdateHowToBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout howToBackupSection, @NonNull ImageView imageOsUpdateHead3,
      @NonNull ImageView imageSystemHowToUpdateBullet1,
      @NonNull ImageView imageSystemHowToUpdateBullet2,
      @NonNull ImageView imageSystemHowToUpdateBullet3,
      @NonNull ImageView imageSystemUpdateHowToCheckVersionBullet1,
      @NonNull ImageView imageSystemUpdateHowToCheckVersionBullet2, @NonNull View osUpdateDivider2,
      @NonNull View osUpdateDivider3, @NonNull View osUpdateHowToDividerUnderHeading,
      @NonNull MaterialToolbar osUpdateHowToToolbar,
      @NonNull RecyclerView osUpdateHowToUpdateRecyclerBottom,
      @NonNull RecyclerView osUpdateHowToUpdateRecyclerUpper,
      @NonNull LinearLayout systemHowToUpdateBullet1, @NonNull LinearLayout systemHowToUpdateBullet2,
      @NonNull LinearLayout systemHowToUpdateBullet3,
      @NonNull TextView systemUpdateHeadingDescription,
      @NonNull TextView systemUpdateHeadingTitle,
      @NonNull TextView systemUpdateHowToBackupButton,
      @NonNull TextView systemUpdateHowToBackupDescription,
      @NonNull ImageView systemUpdateHowToBackupIcon,
      @NonNull TextView systemUpdateHowToBackupTitle,
      @NonNull LinearLayout systemUpdateHowToCheckVersionBullet1,
      @NonNull LinearLayout systemUpdateHowToCheckVersionBullet2,
      @NonNull LinearLayout systemUpdateHowToCheckVersionBullet3,
      @NonNull ConstraintLayout systemUpdateHowToCheckVersionBulletSection,
      @NonNull TextView systemUpdateHowToCheckVersionDescription,
      @NonNull TextView systemUpdateHowToCheckVersionTitle,
      @NonNull ConstraintLayout systemUpdateHowToUpdateBulletsSection,
      @NonNull TextView systemUpdateHowToUpdateDescription,
      @NonNull TextView systemUpdateHowToUpgaradeTitle,
      @NonNull TextView textSystemHowToUpdateBullet1,
      @NonNull TextView textSystemHowToUpdateBullet2,
      @NonNull TextView textSystemHowToUpdateBullet3,
      @NonNull TextView textSystemUpdateHowToCheckVersionBullet1,
      @NonNull TextView textSystemUpdateHowToCheckVersionBullet2,
      @NonNull TextView textSystemUpdateHowToCheckVersionBullet3) {
    // Plain assignments with no null checks. Non-null values are guaranteed by bind, the only
    // caller.
    this.rootView = rootView;
    this.howToBackupSection = howToBackupSection;
    this.imageOsUpdateHead3 = imageOsUpdateHead3;
    this.imageSystemHowToUpdateBullet1 = imageSystemHowToUpdateBullet1;
    this.imageSystemHowToUpdateBullet2 = imageSystemHowToUpdateBullet2;
    this.imageSystemHowToUpdateBullet3 = imageSystemHowToUpdateBullet3;
    this.imageSystemUpdateHowToCheckVersionBullet1 = imageSystemUpdateHowToCheckVersionBullet1;
    this.imageSystemUpdateHowToCheckVersionBullet2 = imageSystemUpdateHowToCheckVersionBullet2;
    this.osUpdateDivider2 = osUpdateDivider2;
    this.osUpdateDivider3 = osUpdateDivider3;
    this.osUpdateHowToDividerUnderHeading = osUpdateHowToDividerUnderHeading;
    this.osUpdateHowToToolbar = osUpdateHowToToolbar;
    this.osUpdateHowToUpdateRecyclerBottom = osUpdateHowToUpdateRecyclerBottom;
    this.osUpdateHowToUpdateRecyclerUpper = osUpdateHowToUpdateRecyclerUpper;
    this.systemHowToUpdateBullet1 = systemHowToUpdateBullet1;
    this.systemHowToUpdateBullet2 = systemHowToUpdateBullet2;
    this.systemHowToUpdateBullet3 = systemHowToUpdateBullet3;
    this.systemUpdateHeadingDescription = systemUpdateHeadingDescription;
    this.systemUpdateHeadingTitle = systemUpdateHeadingTitle;
    this.systemUpdateHowToBackupButton = systemUpdateHowToBackupButton;
    this.systemUpdateHowToBackupDescription = systemUpdateHowToBackupDescription;
    this.systemUpdateHowToBackupIcon = systemUpdateHowToBackupIcon;
    this.systemUpdateHowToBackupTitle = systemUpdateHowToBackupTitle;
    this.systemUpdateHowToCheckVersionBullet1 = systemUpdateHowToCheckVersionBullet1;
    this.systemUpdateHowToCheckVersionBullet2 = systemUpdateHowToCheckVersionBullet2;
    this.systemUpdateHowToCheckVersionBullet3 = systemUpdateHowToCheckVersionBullet3;
    this.systemUpdateHowToCheckVersionBulletSection = systemUpdateHowToCheckVersionBulletSection;
    this.systemUpdateHowToCheckVersionDescription = systemUpdateHowToCheckVersionDescription;
    this.systemUpdateHowToCheckVersionTitle = systemUpdateHowToCheckVersionTitle;
    this.systemUpdateHowToUpdateBulletsSection = systemUpdateHowToUpdateBulletsSection;
    this.systemUpdateHowToUpdateDescription = systemUpdateHowToUpdateDescription;
    this.systemUpdateHowToUpgaradeTitle = systemUpdateHowToUpgaradeTitle;
    this.textSystemHowToUpdateBullet1 = textSystemHowToUpdateBullet1;
    this.textSystemHowToUpdateBullet2 = textSystemHowToUpdateBullet2;
    this.textSystemHowToUpdateBullet3 = textSystemHowToUpdateBullet3;
    this.textSystemUpdateHowToCheckVersionBullet1 = textSystemUpdateHowToCheckVersionBullet1;
    this.textSystemUpdateHowToCheckVersionBullet2 = textSystemUpdateHowToCheckVersionBullet2;
    this.textSystemUpdateHowToCheckVersionBullet3 = textSystemUpdateHowToCheckVersionBullet3;
  }

  /**
   * Returns the exact view that was passed to bind, not a copy. With the inflate overloads this is
   * the root of the inflated layout, never the parent container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. Without a parent, LayoutInflater does not build
   * layout params from the root element's layout attributes, so whatever container later receives
   * the root decides its size.
   */
  @NonNull
  public static FragmentUpdateHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the container is known. The inflater can then generate layout params
   * for the root that suit that parent, whether or not the root is attached.
   */
  @NonNull
  public static FragmentUpdateHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_update_how_to, parent, false);
    // Attaching is done by hand afterwards. addView without an index appends root after any
    // children the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. When attachToParent is true, the returned binding
    // therefore refers to views already inside the parent's tree.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id and builds the binding from them.
   * rootView must itself be a CoordinatorLayout, or the cast at the end throws ClassCastException.
   * It must also contain every listed id, or the method throws NullPointerException instead of
   * returning.
   */
  @NonNull
  public static FragmentUpdateHowToBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // This label names a block, not the String of the same name declared after it; Java keeps
    // labels and local variables in separate namespaces. Any break missingId skips the rest of the
    // block, including the return, and falls through to the error path.
    missingId: {
      // findChildViewById is generic, and its target type comes from the variable it is assigned
      // to. A view found under this id whose class is not ConstraintLayout fails here with
      // ClassCastException, not with the missing-view message.
      id = R.id.howToBackupSection;
      ConstraintLayout howToBackupSection = ViewBindings.findChildViewById(rootView, id);
      if (howToBackupSection == null) {
        break missingId;
      }

      id = R.id.imageOsUpdateHead3;
      ImageView imageOsUpdateHead3 = ViewBindings.findChildViewById(rootView, id);
      if (imageOsUpdateHead3 == null) {
        break missingId;
      }

      id = R.id.imageSystemHowToUpdateBullet1;
      ImageView imageSystemHowToUpdateBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSystemHowToUpdateBullet1 == null) {
        break missingId;
      }

      id = R.id.imageSystemHowToUpdateBullet2;
      ImageView imageSystemHowToUpdateBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSystemHowToUpdateBullet2 == null) {
        break missingId;
      }

      id = R.id.imageSystemHowToUpdateBullet3;
      ImageView imageSystemHowToUpdateBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSystemHowToUpdateBullet3 == null) {
        break missingId;
      }

      id = R.id.imageSystemUpdateHowToCheckVersionBullet1;
      ImageView imageSystemUpdateHowToCheckVersionBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSystemUpdateHowToCheckVersionBullet1 == null) {
        break missingId;
      }

      id = R.id.imageSystemUpdateHowToCheckVersionBullet2;
      ImageView imageSystemUpdateHowToCheckVersionBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSystemUpdateHowToCheckVersionBullet2 == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id passes; only its presence is
      // checked.
      id = R.id.osUpdateDivider2;
      View osUpdateDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateDivider2 == null) {
        break missingId;
      }

      // The fixed lookup order decides which id is reported when several are absent. For example,
      // if both osUpdateDivider3 and systemUpdateHeadingTitle were missing, the divider is checked
      // first, so only its name appears in the exception.
      id = R.id.osUpdateDivider3;
      View osUpdateDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateDivider3 == null) {
        break missingId;
      }

      id = R.id.osUpdateHowToDividerUnderHeading;
      View osUpdateHowToDividerUnderHeading = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateHowToDividerUnderHeading == null) {
        break missingId;
      }

      // The requested type is MaterialToolbar. A view of another class found under this id would
      // pass the null check but fail the implicit cast.
      id = R.id.osUpdateHowToToolbar;
      MaterialToolbar osUpdateHowToToolbar = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateHowToToolbar == null) {
        break missingId;
      }

      id = R.id.osUpdateHowToUpdateRecyclerBottom;
      RecyclerView osUpdateHowToUpdateRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateHowToUpdateRecyclerBottom == null) {
        break missingId;
      }

      id = R.id.osUpdateHowToUpdateRecyclerUpper;
      RecyclerView osUpdateHowToUpdateRecyclerUpper = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateHowToUpdateRecyclerUpper == null) {
        break missingId;
      }

      // Each container, image and text is looked up on its own. bind only checks that each id
      // exists somewhere under rootView, not that a text or image sits inside the container it
      // appears to belong to.
      id = R.id.systemHowToUpdateBullet1;
      LinearLayout systemHowToUpdateBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (systemHowToUpdateBullet1 == null) {
        break missingId;
      }

      id = R.id.systemHowToUpdateBullet2;
      LinearLayout systemHowToUpdateBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (systemHowToUpdateBullet2 == null) {
        break missingId;
      }

      id = R.id.systemHowToUpdateBullet3;
      LinearLayout systemHowToUpdateBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (systemHowToUpdateBullet3 == null) {
        break missingId;
      }

      id = R.id.systemUpdateHeadingDescription;
      TextView systemUpdateHeadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHeadingDescription == null) {
        break missingId;
      }

      id = R.id.systemUpdateHeadingTitle;
      TextView systemUpdateHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHeadingTitle == null) {
        break missingId;
      }

      // Held as a TextView, so callers get only TextView methods through this field unless they
      // cast it.
      id = R.id.systemUpdateHowToBackupButton;
      TextView systemUpdateHowToBackupButton = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToBackupButton == null) {
        break missingId;
      }

      id = R.id.systemUpdateHowToBackupDescription;
      TextView systemUpdateHowToBackupDescription = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToBackupDescription == null) {
        break missingId;
      }

      id = R.id.systemUpdateHowToBackupIcon;
      ImageView systemUpdateHowToBackupIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToBackupIcon == null) {
        break missingId;
      }

      id = R.id.systemUpdateHowToBackupTitle;
      TextView systemUpdateHowToBackupTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToBackupTitle == null) {
        break missingId;
      }

      id = R.id.systemUpdateHowToCheckVersionBullet1;
      LinearLayout systemUpdateHowToCheckVersionBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToCheckVersionBullet1 == null) {
        break missingId;
      }

      id = R.id.systemUpdateHowToCheckVersionBullet2;
      LinearLayout systemUpdateHowToCheckVersionBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToCheckVersionBullet2 == null) {
        break missingId;
      }

      id = R.id.systemUpdateHowToCheckVersionBullet3;
      LinearLayout systemUpdateHowToCheckVersionBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToCheckVersionBullet3 == null) {
        break missingId;
      }

      // Container views are bound separately from the views they hold. Changing a container
      // through its field still leaves each child reachable through that child's own field.
      id = R.id.systemUpdateHowToCheckVersionBulletSection;
      ConstraintLayout systemUpdateHowToCheckVersionBulletSection = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToCheckVersionBulletSection == null) {
        break missingId;
      }

      id = R.id.systemUpdateHowToCheckVersionDescription;
      TextView systemUpdateHowToCheckVersionDescription = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToCheckVersionDescription == null) {
        break missingId;
      }

      id = R.id.systemUpdateHowToCheckVersionTitle;
      TextView systemUpdateHowToCheckVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToCheckVersionTitle == null) {
        break missingId;
      }

      id = R.id.systemUpdateHowToUpdateBulletsSection;
      ConstraintLayout systemUpdateHowToUpdateBulletsSection = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToUpdateBulletsSection == null) {
        break missingId;
      }

      id = R.id.systemUpdateHowToUpdateDescription;
      TextView systemUpdateHowToUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToUpdateDescription == null) {
        break missingId;
      }

      id = R.id.systemUpdateHowToUpgaradeTitle;
      TextView systemUpdateHowToUpgaradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateHowToUpgaradeTitle == null) {
        break missingId;
      }

      id = R.id.textSystemHowToUpdateBullet1;
      TextView textSystemHowToUpdateBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (textSystemHowToUpdateBullet1 == null) {
        break missingId;
      }

      id = R.id.textSystemHowToUpdateBullet2;
      TextView textSystemHowToUpdateBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (textSystemHowToUpdateBullet2 == null) {
        break missingId;
      }

      id = R.id.textSystemHowToUpdateBullet3;
      TextView textSystemHowToUpdateBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (textSystemHowToUpdateBullet3 == null) {
        break missingId;
      }

      id = R.id.textSystemUpdateHowToCheckVersionBullet1;
      TextView textSystemUpdateHowToCheckVersionBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (textSystemUpdateHowToCheckVersionBullet1 == null) {
        break missingId;
      }

      id = R.id.textSystemUpdateHowToCheckVersionBullet2;
      TextView textSystemUpdateHowToCheckVersionBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (textSystemUpdateHowToCheckVersionBullet2 == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every id was found, so
      // every argument passed on is non-null.
      id = R.id.textSystemUpdateHowToCheckVersionBullet3;
      TextView textSystemUpdateHowToCheckVersionBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (textSystemUpdateHowToCheckVersionBullet3 == null) {
        break missingId;
      }

      // bind accepts any View, and the cast to CoordinatorLayout is the only check on the root's
      // class. It runs after all child lookups have succeeded, so a root of the wrong class fails
      // only here. Arguments map one to one onto the constructor's parameters.
      return new FragmentUpdateHowToBinding((CoordinatorLayout) rootView, howToBackupSection,
          imageOsUpdateHead3, imageSystemHowToUpdateBullet1, imageSystemHowToUpdateBullet2,
          imageSystemHowToUpdateBullet3, imageSystemUpdateHowToCheckVersionBullet1,
          imageSystemUpdateHowToCheckVersionBullet2, osUpdateDivider2, osUpdateDivider3,
          osUpdateHowToDividerUnderHeading, osUpdateHowToToolbar,
          osUpdateHowToUpdateRecyclerBottom, osUpdateHowToUpdateRecyclerUpper,
          systemHowToUpdateBullet1, systemHowToUpdateBullet2, systemHowToUpdateBullet3,
          systemUpdateHeadingDescription, systemUpdateHeadingTitle, systemUpdateHowToBackupButton,
          systemUpdateHowToBackupDescription, systemUpdateHowToBackupIcon,
          systemUpdateHowToBackupTitle, systemUpdateHowToCheckVersionBullet1,
          systemUpdateHowToCheckVersionBullet2, systemUpdateHowToCheckVersionBullet3,
          systemUpdateHowToCheckVersionBulletSection, systemUpdateHowToCheckVersionDescription,
          systemUpdateHowToCheckVersionTitle, systemUpdateHowToUpdateBulletsSection,
          systemUpdateHowToUpdateDescription, systemUpdateHowToUpgaradeTitle,
          textSystemHowToUpdateBullet1, textSystemHowToUpdateBullet2, textSystemHowToUpdateBullet3,
          textSystemUpdateHowToCheckVersionBullet1, textSystemUpdateHowToCheckVersionBullet2,
          textSystemUpdateHowToCheckVersionBullet3);
    }
    // The id here is always the one that failed the lookup, because each step writes id before
    // searching. The message carries the full resource name, for example
    // "lv.gardalix.manslattelecom:id/osUpdateHowToToolbar" when the toolbar is the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate overloads get
    // either a complete binding or an exception. The message is the fixed prefix joined with the
    // resource name looked up just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
