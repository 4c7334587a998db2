/*
 * Pairs a consumption response with the request that produced it; this class does not implement
 * ConsumptionResult.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model

import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricityConsumptionResponse

class ConsumptionResultData(
    val response: ElectricityConsumptionResponse,
    val requestData: ConsumptionRequestData
)
