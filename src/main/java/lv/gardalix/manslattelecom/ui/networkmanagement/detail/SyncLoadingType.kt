/*
 * Lists the sync loading kinds: data update, reboot, optimize, and per-band password and Wi-Fi
 * on/off changes.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

enum class SyncLoadingType {
    DataUpdating,
    Rebooting,
    Optimizing,
    ChangingPassword24GHz,
    ChangingPassword5GHz,
    WifiTurningOn24GHz,
    WifiTurningOn5GHz,
    WifiTurningOff24GHz,
    WifiTurningOff5GHz
}
