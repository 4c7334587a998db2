/*
 * Carries a device's id, its networks, the last synchronization time as text, a managed flag and
 * uptime, where only uptime is declared nullable.
 */
package lv.gardalix.manslattelecom.data.responses.networkmanagement

import com.google.gson.annotations.SerializedName

data class NetworkDeviceInfoResponseData(
    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("networks")
    val networks: List<NetworkInfo>,

    @SerializedName("lastSynchronization")
    val lastSynchronization: String,

    @SerializedName("isManaged")
    val isManaged: Boolean,

    @SerializedName("uptime")
    val uptime: Long?,
)
