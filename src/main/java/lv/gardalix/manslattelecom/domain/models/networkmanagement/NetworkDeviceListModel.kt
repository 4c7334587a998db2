/*
 * Pairs a list of devices with a Joda DateTime timestamp.
 */
package lv.gardalix.manslattelecom.domain.models.networkmanagement

import org.joda.time.DateTime

data class NetworkDeviceListModel(
    val deviceList: List<NetworkDevice>,
    val timestamp: DateTime
)
