/*
 * Shows the network-management alert dialogs on a given Context, each built with
 * MaterialAlertDialogBuilder from fixed string resources. The informational dialogs offer a single
 * OK button that only dismisses. The confirmation dialogs take caller lambdas and run the chosen
 * one before dismissing. The turn-off-Wi-Fi dialog also reports a back press or outside tap
 * separately through dismissAction. The success popup is handed to showCustomViewInfoPopup.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.shared

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup

object NetworkManagementDialogs {
  /**
   * Used for an over-long network name, and like the other OK-only dialogs it returns nothing and
   * triggers no callback.
   */
  fun showTitleTooLongDialog(context: Context) {
    MaterialAlertDialogBuilder(context)
      .setTitle(R.string.network_mgmt_ssid_alert_title)
      .setMessage(R.string.network_mgmt_ssid_alert_message)
      .setPositiveButton(R.string.network_mgmt_button_ok) { di, _ -> di.dismiss() }
      .show()
  }

  fun showPasswordTooLongDialog(context: Context) {
    MaterialAlertDialogBuilder(context)
      .setTitle(R.string.network_mgmt_password_alert_title)
      .setMessage(R.string.network_mgmt_password_alert_message)
      .setPositiveButton(R.string.network_mgmt_button_ok) { di, _ -> di.dismiss() }
      .show()
  }

  fun showNoConnectionDialog(context: Context) {
    MaterialAlertDialogBuilder(context)
      .setTitle(R.string.network_mgmt_no_connection_title)
      .setMessage(R.string.network_mgmt_no_connection_message)
      .setPositiveButton(R.string.network_mgmt_button_ok) { di, _ -> di.dismiss() }
      .show()
  }

  fun showSyncTimeoutDialog(context: Context) {
    // NB implement this somehow
  }

  fun showErrorDialog(context: Context) {
    MaterialAlertDialogBuilder(context)
      .setTitle(R.string.network_mgmt_error_dialog_title)
      .setMessage(R.string.network_mgmt_error_dialog_message)
      .setPositiveButton(R.string.network_mgmt_button_ok) { di, _ -> di.dismiss() }
      .show()
  }

  /**
   * The cancel listener fires only when the dialog is cancelled (back press or outside tap), not
   * after a button click, so dismissAction never runs together with turnOffAction or cancelAction.
   */
  fun showTurnOffWifiDialog(
    context: Context,
    turnOffAction: () -> Unit,
    cancelAction: () -> Unit,
    dismissAction: () -> Unit
  ) {
    MaterialAlertDialogBuilder(context)
      .setTitle(R.string.network_mgmt_turn_off_wifi_title)
      .setMessage(R.string.network_mgmt_turn_off_wifi_message)
      .setPositiveButton(R.string.network_mgmt_turn_off_wifi) { di, _ ->
        turnOffAction()
        // The action runs first, so it executes while the dialog is still on screen.
        di.dismiss()
      }
      .setNegativeButton(R.string.network_mgmt_button_cancel) { di, _ ->
        cancelAction()
        di.dismiss()
      }
      .setOnCancelListener { dismissAction() }
      .show()
  }

  /**
   * No cancel listener is set here, so closing the dialog by back press or outside tap runs
   * neither lambda.
   */
  fun showOptimizeNetworkDialog(
    context: Context,
    optimizeAction: () -> Unit,
    cancelAction: () -> Unit
  ) {
    MaterialAlertDialogBuilder(context)
      .setTitle(R.string.network_mgmt_optimize_dialog_title)
      .setMessage(R.string.network_mgmt_optimize_dialog_message)
      .setPositiveButton(R.string.network_mgmt_button_continue) { di, _ ->
        optimizeAction()
        di.dismiss()
      }
      .setNegativeButton(R.string.network_mgmt_button_cancel) { di, _ ->
        cancelAction()
        di.dismiss()
      }
      .show()
  }

  fun showRebootDeviceDialog(
    context: Context,
    rebootAction: () -> Unit,
    cancelAction: () -> Unit
  ) {
    MaterialAlertDialogBuilder(context)
      .setTitle(R.string.network_mgmt_reboot_dialog_title)
      .setMessage(R.string.network_mgmt_reboot_dialog_message)
      .setPositiveButton(R.string.network_mgmt_reboot_dialog_button) { di, _ ->
        rebootAction()
        di.dismiss()
      }
      .setNegativeButton(R.string.network_mgmt_button_cancel) { di, _ ->
        cancelAction()
        di.dismiss()
      }
      .show()
  }

  /**
   * Expression-bodied, it returns whatever showCustomViewInfoPopup returns and supplies the
   * message through the named messageRes argument.
   */
  fun showPasswordChangeSuccessPopup(fragment: Fragment, activity: Activity) =
    showCustomViewInfoPopup(fragment, activity, messageRes = R.string.network_mgmt_password_change_success)
}
