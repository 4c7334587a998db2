/*
 * Chart-data outcome without values; callers distinguish it by its type.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool

class NordPoolChartDataNoData : NordPoolChartData
