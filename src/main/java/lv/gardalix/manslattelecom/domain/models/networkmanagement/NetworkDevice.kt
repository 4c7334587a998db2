/*
 * Holds one device's id, service name and MAC address, all nullable.
 */
package lv.gardalix.manslattelecom.domain.models.networkmanagement

data class NetworkDevice(val deviceId: String?, val serviceName: String?, val macAddress: String?)
