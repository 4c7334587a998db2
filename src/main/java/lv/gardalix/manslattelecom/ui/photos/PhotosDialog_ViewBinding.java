/*
 * Ties PhotosDialog's view fields to views looked up by id in a source view, and sends clicks on
 * the close image to closeDialog. The constructor does every lookup and wires the listener. Unbind
 * undoes this by clearing the fields and detaching the listener, so the dialog and its views are
 * no longer linked to each other.
 */
package lv.gardalix.manslattelecom.ui.photos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import lv.gardalix.manslattelecom.R;

public class PhotosDialog_ViewBinding implements Unbinder {
  private PhotosDialog target;

  private View view7f0a0315;

  public PhotosDialog_ViewBinding(final PhotosDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source or the view has a different
    // type. The text passed in names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.photos_dialog_title_tv, "field 'titleTv'", TextView.class);
    target.photosVp = Utils.findRequiredViewAsType(source, R.id.photos_dialog_vp, "field 'photosVp'", PhotosViewPager.class);
    target.indicatorTl = Utils.findRequiredViewAsType(source, R.id.photos_dialog_tl, "field 'indicatorTl'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.photos_dialog_close_iv, "field 'closeIv' and method 'closeDialog'");
    target.closeIv = Utils.castView(view, R.id.photos_dialog_close_iv, "field 'closeIv'", ImageView.class);
    // The close view is kept so that unbind can remove its listener later.
    view7f0a0315 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls closeDialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    PhotosDialog target = this.target;
    // A second unbind throws instead of passing silently. Target is nulled before the fields are
    // cleared, so a failure later in unbind still marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.photosVp = null;
    target.indicatorTl = null;
    target.closeIv = null;

    view7f0a0315.setOnClickListener(null);
    view7f0a0315 = null;
  }
}
