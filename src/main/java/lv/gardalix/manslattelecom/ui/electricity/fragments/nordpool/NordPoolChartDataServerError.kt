/*
 * Fieldless chart state, told apart from the others only by its type.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.nordpool

class NordPoolChartDataServerError : NordPoolChartData
