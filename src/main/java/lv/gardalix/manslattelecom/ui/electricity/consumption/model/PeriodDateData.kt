/*
 * Chosen period, made of a period name, a date and a custom flag, with data-class equality over
 * all three.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

import java.util.Date

data class PeriodDateData(
    val period: String,
    val date: Date,
    val isCustom: Boolean // Custom period selected
)
