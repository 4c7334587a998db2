/*
 * Holds the period type, the date and the isDynamic flag the sheet starts from.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.custom_period_sheet

import java.util.Date

data class CustomPeriodData(
    val period: String,
    val date: Date,
    val isDynamic: Boolean
)
