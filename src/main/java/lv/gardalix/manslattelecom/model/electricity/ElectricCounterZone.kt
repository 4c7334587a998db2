/*
 * Converts zone codes into zone values; any code not listed becomes UNKNOWN.
 */
package lv.gardalix.manslattelecom.model.electricity

enum class ElectricCounterZone {
    DAY_NIGHT,
    NIGHT,
    DAY,
    PEAK,
    UNKNOWN;

    companion object {
        /**
         * Both two-zone codes fold into the plain values, so "NIGHT_2_ZONES" and "NIGHT" both
         * return NIGHT.
         */
        fun from(text: String): ElectricCounterZone {
            return when (text) {
                "DAY_2_ZONES" -> DAY
                "DAY_NIGHT" -> DAY_NIGHT
                "DAY" -> DAY
                "PEAK" -> PEAK

                "NIGHT" -> NIGHT
                "NIGHT_2_ZONES" -> NIGHT

                else -> UNKNOWN
            }
        }
    }
}
