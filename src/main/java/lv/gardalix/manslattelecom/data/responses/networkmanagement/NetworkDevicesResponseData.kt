/*
 * Pairs a customer number with the list of ServiceNetworkDevices entries read from "services".
 */
package lv.gardalix.manslattelecom.data.responses.networkmanagement

import com.google.gson.annotations.SerializedName

data class NetworkDevicesResponseData(
    @SerializedName("customerNo")
    val customerNo: Long,
    @SerializedName("services")
    val services: List<ServiceNetworkDevices>
)
