/*
 * Groups a customer's devices by service under one customer number.
 */
package lv.gardalix.manslattelecom.domain.models.networkmanagement

data class NetworkDevicesData(val customerNo: Long, val services: List<ServiceNetworkDevices>)
