/*
 * Binds LoginDialog's views. The constructor looks up three required views by id into the dialog's
 * fields and attaches a debounced click listener on the close icon that calls closeDialog. It also
 * reads a boolean resource into isTablet. unbind clears the view fields and the listener, and
 * throws if it is called a second time.
 */
package lv.gardalix.manslattelecom.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.gardalix.manslattelecom.R;

public final class LoginDialog_ViewBinding implements Unbinder {
  private LoginDialog target;

  /**
   * Keeps the close icon so unbind can remove its listener later.
   */
  private View view7f0a0272;

  public LoginDialog_ViewBinding(final LoginDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.dialogRootRl = Utils.findRequiredViewAsType(source, R.id.login_dialog_root, "field 'dialogRootRl'", RelativeLayout.class);
    target.loginWebView = Utils.findRequiredViewAsType(source, R.id.login_web_view, "field 'loginWebView'", WebView.class);
    target.dialogProgressFl = Utils.findRequiredViewAsType(source, R.id.dialog_progress_bar_fl, "field 'dialogProgressFl'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_dialog_close_iv, "method 'closeDialog'");
    view7f0a0272 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // closeDialog is not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.isTablet = source.getContext().getResources().getBoolean(R.bool.isTabletLandscape);
  }

  @Override
  public void unbind() {
    LoginDialog target = this.target;
    // Clearing target acts as the "already unbound" marker for this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRootRl = null;
    target.loginWebView = null;
    target.dialogProgressFl = null;

    // Removing the listener drops the anonymous class's reference to the dialog held by the view.
    view7f0a0272.setOnClickListener(null);
    view7f0a0272 = null;
  }
}
