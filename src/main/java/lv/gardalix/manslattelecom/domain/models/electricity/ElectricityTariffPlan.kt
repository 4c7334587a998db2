/*
 * Maps plan code strings to a fixed set of tariff plan kinds.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

enum class ElectricityTariffPlan {
    Dynamic,
    Stable,
    StablePlus,
    PGP,
    Other;

    companion object {
        /**
         * Matching is exact and case-sensitive; unknown or differently cased text yields Other
         * rather than failing.
         */
        fun from(text: String) =
            when (text) {
                "dinamiskais" -> Dynamic
                "plans_pedeja_garanteta_piegade" -> PGP
                "stabilais_plus" -> StablePlus
                "stabilais" -> Stable
                else -> Other
            }
    }
}
