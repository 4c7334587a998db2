/*
 * Response type built on BaseRetrofitResponse whose consumption data starts as an empty instance.
 */
package lv.gardalix.manslattelecom.network.electricity.consumption

import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponse

class ElectricityConsumptionResponse : BaseRetrofitResponse() {
    var data = ElectricityConsumptionData()
}
