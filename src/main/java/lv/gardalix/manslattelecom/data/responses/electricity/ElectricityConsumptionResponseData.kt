/*
 * Holds a period's total, its oldest entry date string and the consumption entries.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

data class ElectricityConsumptionResponseData(
    val totalForPeriod: Double,
    val oldestEntryDate: String,
    val entries: List<ElectricityConsumptionEntry>
)
