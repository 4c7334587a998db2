/*
 * Response body for a price query; its list of price points defaults to empty.
 */
package lv.gardalix.manslattelecom.network.electricity.prices

import kotlin.collections.emptyList

import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponse

class NordPoolPricesResponse : BaseRetrofitResponse() {
    var values: List<NordPoolPriceValue> = emptyList()
}
