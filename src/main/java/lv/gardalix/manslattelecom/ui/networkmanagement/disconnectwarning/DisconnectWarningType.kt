/*
 * Picks which warning the disconnect sheet shows: Wi-Fi name or password change.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.disconnectwarning

enum class DisconnectWarningType {
    Ssid,
    Password
}
