/*
 * Data-free ConsumptionResult for the error case, compared by identity only.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

class ConsumptionResultError : ConsumptionResult
