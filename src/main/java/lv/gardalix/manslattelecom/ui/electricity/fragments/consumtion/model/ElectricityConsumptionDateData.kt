/*
 * A date paired with its period type; equality compares both fields.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model

import java.util.Date

data class ElectricityConsumptionDateData(
    val date: Date,
    val type: String
)
