/*
 * Common type of the chart-data outcomes: success, no data and errors.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool

sealed interface NordPoolChartData
