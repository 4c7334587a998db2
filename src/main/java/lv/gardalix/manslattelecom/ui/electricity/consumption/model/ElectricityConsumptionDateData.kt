/*
 * Pairs a consumption date with a type string, and equality compares both.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

import java.util.Date

data class ElectricityConsumptionDateData(val date: Date, val type: String)
