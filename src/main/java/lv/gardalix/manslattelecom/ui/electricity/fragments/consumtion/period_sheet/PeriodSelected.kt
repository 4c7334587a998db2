/*
 * Callbacks the period sheet sends: a fixed period chosen, or custom tapped.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.period_sheet

import java.util.Date

interface PeriodSelected {
    fun onCustomSelected(period: String, date: Date)
    fun onCustomClicked()
    fun onSelected(period: String)
}
