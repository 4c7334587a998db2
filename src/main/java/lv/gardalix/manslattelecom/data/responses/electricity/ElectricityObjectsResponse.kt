/*
 * Wraps an objects payload in the shared V2 base response; data defaults to null, so callers must
 * check it before reading.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class ElectricityObjectsResponse(
    val data : ElectricityObjectsResponseData? = null
) : BaseRetrofitResponseV2()
