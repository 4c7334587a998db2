/*
 * Wraps the optional electricity consumption payload in BaseRetrofitResponseV2; data stays null
 * unless supplied.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class ElectricityConsumptionResponse(
    val data: ElectricityConsumptionResponseData? = null
) : BaseRetrofitResponseV2()
