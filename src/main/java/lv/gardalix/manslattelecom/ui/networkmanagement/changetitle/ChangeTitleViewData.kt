/*
 * Holds the screen's current phase plus the device and network being renamed.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changetitle

data class ChangeTitleViewData(
    val state: ChangeTitleViewState,
    val deviceId: String?,
    val deviceName: String?,
    val networkSsid: String?,
    val networkBand: String?
)
