/*
 * Actions a Button row passes to the adapter's click delegate when tapped.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

enum class NetworkDetailRowButtonAction {
    ChangePassword,
    Optimize,
    Reboot
}
