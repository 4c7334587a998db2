/*
 * Describes one network on a device: its SSID, its band as text and whether its radio is enabled.
 */
package lv.gardalix.manslattelecom.data.responses.networkmanagement

import com.google.gson.annotations.SerializedName

data class NetworkInfo(
    @SerializedName("ssid")
    val ssid: String,

    @SerializedName("band")
    val band: String,

    @SerializedName("radioEnabled")
    val radioEnabled: Boolean
)
