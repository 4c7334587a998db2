/*
 * Lists the devices that belong to one service, identified by its number.
 */
package lv.gardalix.manslattelecom.domain.models.networkmanagement

data class ServiceNetworkDevices(val serviceNo: String, val devices: List<NetworkDevice>)
