/*
 * Wraps the result of a device sync under the "data" key, which defaults to null when absent.
 */
package lv.gardalix.manslattelecom.data.responses.networkmanagement

import com.google.gson.annotations.SerializedName
import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class NetworkDeviceSyncResponse(
    @SerializedName("data")
    val data: NetworkDeviceSyncResponseData? = null

) : BaseRetrofitResponseV2()
