/*
 * Holds a sync result, where active is declared non-null but status may be null.
 */
package lv.gardalix.manslattelecom.data.responses.networkmanagement

import com.google.gson.annotations.SerializedName

    data class NetworkDeviceSyncResponseData(
    @SerializedName("active")
    val active: Boolean,

    @SerializedName("status")
    val status: Boolean?
)
