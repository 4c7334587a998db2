/*
 * A value type for a device's id, service name and MAC address, each of which may be null.
 */
package lv.gardalix.manslattelecom.web.response

data class NetworkDevice(
    val deviceId: String?,
    val serviceName: String?,
    val macAddress: String?
)
