/*
 * Maps reading-type labels of an electricity address onto enum values; null or any unlisted label
 * yields UNKNOWN.
 */
package lv.gardalix.manslattelecom.model.electricity

/**
 * Values for the object reading type of an electricity address.
 */
enum class ElectricCounterReadingType {
    USER,
    USER_SYSTEM,
    PROVIDER,
    PROVIDER_AEUS,
    PROVIDER_PALMA,
    PREDICTED_CONSUMPTION,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive on the whole string, so "PIEGĀDĀTĀJS (AEUS)" gives
         * PROVIDER_AEUS, but the same text with a trailing space gives UNKNOWN.
         */
        fun from(text: String?): ElectricCounterReadingType {
            return when (text) {
                "LIETOTĀJS" -> USER
                "PIEGĀDĀTĀJS" -> PROVIDER
                "PIEGĀDĀTĀJS (PALMA)" -> PROVIDER_PALMA
                "PIEGĀDĀTĀJS (AEUS)" -> PROVIDER_AEUS
                "LIETOTĀJA SISTĒMA" -> USER_SYSTEM
                "Prognozētais pat." -> PREDICTED_CONSUMPTION
                else -> UNKNOWN
            }
        }
    }
}
