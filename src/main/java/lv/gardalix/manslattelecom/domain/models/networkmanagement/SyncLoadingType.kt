/*
 * Names loading states for device actions; password changes and Wi-Fi on/off each have one value
 * per band.
 */
package lv.gardalix.manslattelecom.domain.models.networkmanagement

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
