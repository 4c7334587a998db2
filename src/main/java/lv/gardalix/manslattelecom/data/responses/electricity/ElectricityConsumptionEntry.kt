/*
 * Holds one electricity consumption value with its period code and datetime string.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

data class ElectricityConsumptionEntry(
    val value: Double?,
    val type: String,
    val datetime: String
) {
    /**
     * Maps "D", "H" and "M" to "day", "hour" and "month"; any other code yields an empty string.
     */
    val entryType: String
        get() = when (type) {
            "D" -> "day"
            "H" -> "hour"
            "M" -> "month"
            else -> ""
        }
}
