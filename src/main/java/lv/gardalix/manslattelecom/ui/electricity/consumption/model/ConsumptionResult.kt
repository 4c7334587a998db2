/*
 * Common type for the empty, error, server error and success consumption outcomes.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

interface ConsumptionResult {
}
