/*
 * Binds the fragment_profile layout, whose root is a RelativeLayout containing a LinearLayout,
 * four TextInputLayout fields and a second RelativeLayout. Callers get a binding from inflate,
 * which inflates and then calls bind, or from bind on a root they already have. bind resolves all
 * six children by id before building the binding, so each public field is non-null. A missing
 * child ends in an exception naming it.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lv.gardalix.manslattelecom.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accounts;

  @NonNull
  public final TextInputLayout etEmail;

  @NonNull
  public final TextInputLayout etName;

  @NonNull
  public final TextInputLayout etNickname;

  @NonNull
  public final TextInputLayout etSurname;

  @NonNull
  public final RelativeLayout rlLoading;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout accounts,
      @NonNull TextInputLayout etEmail, @NonNull TextInputLayout etName,
      @NonNull TextInputLayout etNickname, @NonNull TextInputLayout etSurname,
      @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.accounts = accounts;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNickname = etNickname;
    this.etSurname = etSurname;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attaching disabled.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent is applied afterwards by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // etEmail, etName, etNickname and etSurname are looked up in that order, so if etName and
    // etSurname are both absent the message names etName and never reaches etSurname.
    missingId: {
      id = R.id.accounts;
      LinearLayout accounts = ViewBindings.findChildViewById(rootView, id);
      if (accounts == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputLayout etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNickname;
      TextInputLayout etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.etSurname;
      TextInputLayout etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      return new FragmentProfileBinding((RelativeLayout) rootView, accounts, etEmail, etName,
          etNickname, etSurname, rlLoading);
    }
    // Reached only by a break. id then holds the first id that was not found, and it is turned
    // into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
