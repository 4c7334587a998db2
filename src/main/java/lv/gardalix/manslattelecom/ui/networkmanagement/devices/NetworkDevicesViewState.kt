/*
 * Phases of the network devices screen, set by NetworkDevicesViewModel as loading progresses.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.devices

enum class NetworkDevicesViewState {
    DefaultState,
    DevicesLoading,
    DevicesError,
    DevicesSuccess
}
