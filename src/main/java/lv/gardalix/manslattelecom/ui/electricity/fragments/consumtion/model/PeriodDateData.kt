/*
 * Period type, reference date and custom flag, compared by value as a data class.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model

import java.util.Date

data class PeriodDateData (
    val period: String,
    val date: Date,
    val isCustom: Boolean
)
