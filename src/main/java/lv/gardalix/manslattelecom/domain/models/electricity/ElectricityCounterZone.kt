/*
 * Turns a text code into an electricity counter zone.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

enum class ElectricityCounterZone {
    Day,
    Night,
    Smart,
    Combined,
    Other;

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other text, including "Day", maps to Other
         * rather than failing.
         */
        fun from(text: String): ElectricityCounterZone {
            return when(text) {
                "combined" -> Combined
                "day" -> Day
                "night" -> Night
                "smart" -> Smart
                else -> Other
            }
        }
    }
}
