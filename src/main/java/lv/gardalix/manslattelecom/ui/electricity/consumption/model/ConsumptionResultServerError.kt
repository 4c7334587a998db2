/*
 * Data-free ConsumptionResult for the server error case, compared by identity only.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

class ConsumptionResultServerError : ConsumptionResult
