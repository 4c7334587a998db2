/*
 * ConsumptionResult variant that carries the list of consumption items.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model

class ConsumptionResultSuccess(val items: List<ElectricityConsumptionDataItem>): ConsumptionResult
