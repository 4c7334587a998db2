/*
 * Gives typed access to the views of the change-password bottom sheet layout, so callers use final
 * fields instead of repeated lookups. Both inflate overloads end in bind, and a caller that
 * already has the root view can call bind directly. bind resolves all eighteen child views by
 * resource ID in a fixed order. It constructs the object only after every lookup has succeeded;
 * otherwise it throws and names the first ID it could not find. The CoordinatorLayout root is
 * reached only through getRoot.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lv.gardalix.manslattelecom.R;

public final class BottomSheetChangePasswordBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class before calling the
   * constructor, so getRoot can return it without a further cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView changePasswordDisconnectWarning;

  /**
   * The first and second inputs each have an edit field and a separate TextInputLayout field, and
   * bind checks every one of the four on its own, so any one of them missing is enough to fail.
   */
  @NonNull
  public final TextInputEditText changePasswordFirstInputField;

  @NonNull
  public final TextInputLayout changePasswordFirstInputLayout;

  /**
   * The three rule texts and three rule ticks are six separate fields, not an array. Code that
   * updates them has to name each one, and the digit suffix is the only thing that matches a text
   * to a tick.
   */
  @NonNull
  public final TextView changePasswordRuleText1;

  @NonNull
  public final TextView changePasswordRuleText2;

  @NonNull
  public final TextView changePasswordRuleText3;

  @NonNull
  public final ImageView changePasswordRuleTick1;

  @NonNull
  public final ImageView changePasswordRuleTick2;

  @NonNull
  public final ImageView changePasswordRuleTick3;

  @NonNull
  public final TextView changePasswordRulesTitle;

  @NonNull
  public final TextInputEditText changePasswordSecondInputField;

  @NonNull
  public final TextInputLayout changePasswordSecondInputLayout;

  @NonNull
  public final ProgressBar changePasswordStrengthProgressBar;

  @NonNull
  public final TextView changePasswordStrengthTitle;

  @NonNull
  public final MaterialToolbar changePasswordToolbar;

  /**
   * Declared as a plain View, so any view class under this ID satisfies bind, but only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View changePasswordVisibilityDivider;

  @NonNull
  public final TextView changePasswordVisibilityText;

  @NonNull
  public final SwitchCompat changePasswordVisibilityToggle;

  private BottomSheetChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView changePasswordDisconnectWarning,
      @NonNull TextInputEditText changePasswordFirstInputField,
      @NonNull TextInputLayout changePasswordFirstInputLayout,
      @NonNull TextView changePasswordRuleText1, @NonNull TextView changePasswordRuleText2,
      @NonNull TextView changePasswordRuleText3, @NonNull ImageView changePasswordRuleTick1,
      @NonNull ImageView changePasswordRuleTick2, @NonNull ImageView changePasswordRuleTick3,
      @NonNull TextView changePasswordRulesTitle,
      @NonNull TextInputEditText changePasswordSecondInputField,
      @NonNull TextInputLayout changePasswordSecondInputLayout,
      @NonNull ProgressBar changePasswordStrengthProgressBar,
      @NonNull TextView changePasswordStrengthTitle,
      @NonNull MaterialToolbar changePasswordToolbar,
      @NonNull View changePasswordVisibilityDivider,
      @NonNull TextView changePasswordVisibilityText,
      @NonNull SwitchCompat changePasswordVisibilityToggle) {
    this.rootView = rootView;
    this.changePasswordDisconnectWarning = changePasswordDisconnectWarning;
    this.changePasswordFirstInputField = changePasswordFirstInputField;
    this.changePasswordFirstInputLayout = changePasswordFirstInputLayout;
    this.changePasswordRuleText1 = changePasswordRuleText1;
    this.changePasswordRuleText2 = changePasswordRuleText2;
    this.changePasswordRuleText3 = changePasswordRuleText3;
    this.changePasswordRuleTick1 = changePasswordRuleTick1;
    this.changePasswordRuleTick2 = changePasswordRuleTick2;
    this.changePasswordRuleTick3 = changePasswordRuleTick3;
    this.changePasswordRulesTitle = changePasswordRulesTitle;
    this.changePasswordSecondInputField = changePasswordSecondInputField;
    this.changePasswordSecondInputLayout = changePasswordSecondInputLayout;
    this.changePasswordStrengthProgressBar = changePasswordStrengthProgressBar;
    this.changePasswordStrengthTitle = changePasswordStrengthTitle;
    this.changePasswordToolbar = changePasswordToolbar;
    this.changePasswordVisibilityDivider = changePasswordVisibilityDivider;
    this.changePasswordVisibilityText = changePasswordVisibilityText;
    this.changePasswordVisibilityToggle = changePasswordVisibilityToggle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater creates no layout params for the root from its XML
   * attributes. The root carries none until some container adds it.
   */
  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout params are built against it.
    // Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_change_password, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a required child is missing, the root is
    // already in parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangePasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // The success path returns from inside this labelled block. The statements after the block
    // therefore run only after a break, with id still holding the ID whose lookup failed.
    missingId: {
      // Lookups run in the order written. For example, if both changePasswordRuleText2 and
      // changePasswordToolbar are absent, the break happens at RuleText2 and only that ID appears
      // in the message.
      id = R.id.changePasswordDisconnectWarning;
      TextView changePasswordDisconnectWarning = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDisconnectWarning == null) {
        break missingId;
      }

      id = R.id.changePasswordFirstInputField;
      TextInputEditText changePasswordFirstInputField = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordFirstInputField == null) {
        break missingId;
      }

      id = R.id.changePasswordFirstInputLayout;
      TextInputLayout changePasswordFirstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordFirstInputLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordRuleText1;
      TextView changePasswordRuleText1 = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRuleText1 == null) {
        break missingId;
      }

      id = R.id.changePasswordRuleText2;
      TextView changePasswordRuleText2 = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRuleText2 == null) {
        break missingId;
      }

      id = R.id.changePasswordRuleText3;
      TextView changePasswordRuleText3 = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRuleText3 == null) {
        break missingId;
      }

      id = R.id.changePasswordRuleTick1;
      ImageView changePasswordRuleTick1 = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRuleTick1 == null) {
        break missingId;
      }

      id = R.id.changePasswordRuleTick2;
      ImageView changePasswordRuleTick2 = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRuleTick2 == null) {
        break missingId;
      }

      id = R.id.changePasswordRuleTick3;
      ImageView changePasswordRuleTick3 = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRuleTick3 == null) {
        break missingId;
      }

      id = R.id.changePasswordRulesTitle;
      TextView changePasswordRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRulesTitle == null) {
        break missingId;
      }

      id = R.id.changePasswordSecondInputField;
      TextInputEditText changePasswordSecondInputField = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSecondInputField == null) {
        break missingId;
      }

      id = R.id.changePasswordSecondInputLayout;
      TextInputLayout changePasswordSecondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSecondInputLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordStrengthProgressBar;
      ProgressBar changePasswordStrengthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordStrengthProgressBar == null) {
        break missingId;
      }

      id = R.id.changePasswordStrengthTitle;
      TextView changePasswordStrengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordStrengthTitle == null) {
        break missingId;
      }

      id = R.id.changePasswordToolbar;
      MaterialToolbar changePasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordToolbar == null) {
        break missingId;
      }

      id = R.id.changePasswordVisibilityDivider;
      View changePasswordVisibilityDivider = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordVisibilityDivider == null) {
        break missingId;
      }

      id = R.id.changePasswordVisibilityText;
      TextView changePasswordVisibilityText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordVisibilityText == null) {
        break missingId;
      }

      id = R.id.changePasswordVisibilityToggle;
      SwitchCompat changePasswordVisibilityToggle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordVisibilityToggle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CoordinatorLayout, and that check
      // comes only after all eighteen child lookups have passed.
      return new BottomSheetChangePasswordBinding((CoordinatorLayout) rootView,
          changePasswordDisconnectWarning, changePasswordFirstInputField,
          changePasswordFirstInputLayout, changePasswordRuleText1, changePasswordRuleText2,
          changePasswordRuleText3, changePasswordRuleTick1, changePasswordRuleTick2,
          changePasswordRuleTick3, changePasswordRulesTitle, changePasswordSecondInputField,
          changePasswordSecondInputLayout, changePasswordStrengthProgressBar,
          changePasswordStrengthTitle, changePasswordToolbar, changePasswordVisibilityDivider,
          changePasswordVisibilityText, changePasswordVisibilityToggle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that wants to recover from
    // it has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
