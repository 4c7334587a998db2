/*
 * Pairs one service number with the network devices listed under it.
 */
package lv.gardalix.manslattelecom.data.responses.networkmanagement

data class ServiceNetworkDevices(
    val serviceNo: String,
    val devices: List<NetworkDevice>
)
