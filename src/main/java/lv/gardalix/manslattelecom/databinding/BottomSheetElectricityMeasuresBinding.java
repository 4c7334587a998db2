/*
 * Gives typed references to the views of the bottom_sheet_electricity_measures layout. A caller
 * gets an instance from inflate, which builds the view tree and hands it to bind, or calls bind
 * directly on a tree that was inflated elsewhere. bind looks up each required child by id and
 * stops at the first one it cannot find, throwing with that id's resource name. Otherwise it
 * passes every view to the private constructor, so a returned instance has all of its fields set.
 */
package lv.gardalix.manslattelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.gardalix.manslattelecom.R;

public final class BottomSheetElectricityMeasuresBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot, and bind
   * fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bFlash;

  @NonNull
  public final Button bSend;

  @NonNull
  public final EditText etConsumption;

  @NonNull
  public final EditText etMeasure;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout rlFlash;

  @NonNull
  public final RelativeLayout rlPreviousReading;

  @NonNull
  public final TextView tvCounterNr;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvkWh2;

  /**
   * Private so that instances come only from bind, which has already checked each child view for
   * null before calling it.
   */
  private BottomSheetElectricityMeasuresBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bFlash, @NonNull Button bSend, @NonNull EditText etConsumption,
      @NonNull EditText etMeasure, @NonNull ImageView ivIcon, @NonNull LinearLayout llContent,
      @NonNull ProgressBar pbLoader, @NonNull RelativeLayout rlFlash,
      @NonNull RelativeLayout rlPreviousReading, @NonNull TextView tvCounterNr,
      @NonNull TextView tvPrevious, @NonNull TextView tvkWh2) {
    this.rootView = rootView;
    this.bFlash = bFlash;
    this.bSend = bSend;
    this.etConsumption = etConsumption;
    this.etMeasure = etMeasure;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.pbLoader = pbLoader;
    this.rlFlash = rlFlash;
    this.rlPreviousReading = rlPreviousReading;
    this.tvCounterNr = tvCounterNr;
    this.tvPrevious = tvPrevious;
    this.tvkWh2 = tvkWh2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetElectricityMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetElectricityMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the root passed
    // to bind is this layout's own top view rather than the parent. The parent is still passed so
    // that the root's layout params are generated for it. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_electricity_measures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetElectricityMeasuresBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a check breaks out of this labeled
    // block, id still names the missing view. Checks run in field order and stop at the first
    // failure: if both bSend and tvkWh2 are absent, the message reports only bSend.
    missingId: {
      id = R.id.bFlash;
      Button bFlash = ViewBindings.findChildViewById(rootView, id);
      if (bFlash == null) {
        break missingId;
      }

      id = R.id.bSend;
      Button bSend = ViewBindings.findChildViewById(rootView, id);
      if (bSend == null) {
        break missingId;
      }

      id = R.id.etConsumption;
      EditText etConsumption = ViewBindings.findChildViewById(rootView, id);
      if (etConsumption == null) {
        break missingId;
      }

      id = R.id.etMeasure;
      EditText etMeasure = ViewBindings.findChildViewById(rootView, id);
      if (etMeasure == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rlFlash;
      RelativeLayout rlFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlFlash == null) {
        break missingId;
      }

      id = R.id.rlPreviousReading;
      RelativeLayout rlPreviousReading = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviousReading == null) {
        break missingId;
      }

      id = R.id.tvCounterNr;
      TextView tvCounterNr = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterNr == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvkWh2;
      TextView tvkWh2 = ViewBindings.findChildViewById(rootView, id);
      if (tvkWh2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The cast throws ClassCastException if
      // the passed view is not a ConstraintLayout.
      return new BottomSheetElectricityMeasuresBinding((ConstraintLayout) rootView, bFlash, bSend,
          etConsumption, etMeasure, ivIcon, llContent, pbLoader, rlFlash, rlPreviousReading,
          tvCounterNr, tvPrevious, tvkWh2);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "lv.gardalix.manslattelecom:id/bSend".
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries the readable resource name rather than the raw integer, so the layout
    // entry that must be restored can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
