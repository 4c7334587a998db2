/*
 * Groups the network devices listed under one service number.
 */
package lv.gardalix.manslattelecom.web.response

data class ServiceNetworkDevices(
        val serviceNo : String,
        val devices : List<NetworkDevice>
)
