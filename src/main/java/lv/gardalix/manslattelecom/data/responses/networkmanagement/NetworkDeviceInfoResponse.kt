/*
 * Wraps device details under the "data" key, and data stays null when the body lacks that key, so
 * callers must check it.
 */
package lv.gardalix.manslattelecom.data.responses.networkmanagement

import com.google.gson.annotations.SerializedName
import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class NetworkDeviceInfoResponse constructor(
    @SerializedName("data")
    val data: NetworkDeviceInfoResponseData? = null
) : BaseRetrofitResponseV2()
