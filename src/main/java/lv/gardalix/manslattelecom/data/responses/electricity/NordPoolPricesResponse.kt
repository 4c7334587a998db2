/*
 * Wraps a list of price points in the shared base response type; the list defaults to empty.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class NordPoolPricesResponse(
    val values: List<NordPoolPriceValue> = emptyList(),
) : BaseRetrofitResponseV2()
