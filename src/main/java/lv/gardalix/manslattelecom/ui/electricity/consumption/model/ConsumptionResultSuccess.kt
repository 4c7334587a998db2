/*
 * Successful ConsumptionResult that carries the consumption items as a read-only list.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

class ConsumptionResultSuccess(
    val items: List<ElectricityConsumptionDataItem>
) : ConsumptionResult
