/*
 * Receives period choices and custom-option taps from the consumption period sheet.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.periodsheet

import java.util.Date

interface PeriodSelected {

    fun onSelected(period: String)

    fun onCustomSelected(period: String, date: Date)

    fun onCustomClicked()

}
