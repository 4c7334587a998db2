/*
 * Describes one device by its id, service name and MAC address, and any of the three may be null.
 */
package lv.gardalix.manslattelecom.data.responses.networkmanagement

import com.google.gson.annotations.SerializedName

data class NetworkDevice(
    @SerializedName("deviceId")
    val deviceId: String?,

    @SerializedName("serviceName")
    val serviceName: String?,

    @SerializedName("macAddress")
    val macAddress : String?

)
