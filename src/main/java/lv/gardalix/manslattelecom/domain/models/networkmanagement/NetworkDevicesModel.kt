/*
 * Wraps optional device data with a timestamp kept as a plain string.
 */
package lv.gardalix.manslattelecom.domain.models.networkmanagement

data class NetworkDevicesModel(val data: NetworkDevicesData?, val timestamp: String)
