/*
 * Pairs a network device list with a Joda-Time DateTime timestamp, compared by value.
 */
package lv.gardalix.manslattelecom.model.networkmanagement

import lv.gardalix.manslattelecom.web.response.NetworkDevice
import org.joda.time.DateTime

data class NetworkDeviceListModel(
    val deviceList: List<NetworkDevice>,
    val timestamp: DateTime
)
