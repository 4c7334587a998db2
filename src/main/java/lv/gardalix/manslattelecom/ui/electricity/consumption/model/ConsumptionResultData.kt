/*
 * Pairs a consumption response with its ConsumptionRequestData, and equality and copy cover both
 * fields.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponse

data class ConsumptionResultData(val response: ElectricityConsumptionResponse,
                                 val requestData: ConsumptionRequestData)
