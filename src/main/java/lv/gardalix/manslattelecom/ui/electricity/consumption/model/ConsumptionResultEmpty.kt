/*
 * Data-free ConsumptionResult for the empty case, compared by identity only.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

class ConsumptionResultEmpty : ConsumptionResult
