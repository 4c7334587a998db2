/*
 * Holds a sheet's starting period, date and whether its period rows are enabled.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.customperiodsheet

import java.util.Date

data class CustomPeriodData(
    val period: String,
    val date: Date,
    val isDynamic: Boolean
)
