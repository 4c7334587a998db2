/*
 * Data the devices screen renders: the load state, the requested service numbers, the
 * network/device pairs, a dual-band flag and an optional refresh time.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.devices

import lv.gardalix.manslattelecom.web.response.NetworkDevice
import lv.gardalix.manslattelecom.web.response.NetworkInfo

import org.joda.time.DateTime

data class NetworkDevicesViewData(
    val state: NetworkDevicesViewState,
    val serviceNumbers: List<String>,
    val networks: List<Pair<NetworkDevice, NetworkInfo>>,
    val hasDualBand: Boolean,
    val refreshDateTime: DateTime?
)
