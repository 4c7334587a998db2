/*
 * Turns tariff plan name text into one of four plan values.
 */
package lv.gardalix.manslattelecom.network.electricity.address

enum class TariffPlan {
    DYNAMIC,
    STABLE,
    PGP,
    OTHER;

    companion object {
        fun from(text: String): TariffPlan {
            // The match is exact and case-sensitive; an empty or unlisted name falls to OTHER.
            return when (text) {
                "Stabilais" -> STABLE
                "Dinamiskais" -> DYNAMIC
                "Pēdējā garantētā piegāde" -> PGP
                else -> OTHER
            }
        }
    }
}
