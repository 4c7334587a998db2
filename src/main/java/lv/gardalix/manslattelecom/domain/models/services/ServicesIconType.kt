/*
 * Turns raw icon identifier strings into a fixed set of icon kinds.
 */
package lv.gardalix.manslattelecom.domain.models.services

enum class ServicesIconType {
    Tv,
    TvPlus,
    SplitPayment,
    Phone,
    Electricity,
    Internet,
    AdditionalServices,
    Equipment,
    Default;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, unknown strings and variants like "TV"
         * all fall back to Default; "tv+" gives TvPlus.
         */
        fun from(data: String?): ServicesIconType = when (data) {
            "splitPayment" -> SplitPayment
            "additionalServices" -> AdditionalServices
            "tv" -> Tv
            "tv+" -> TvPlus
            "phone" -> Phone
            "internet" -> Internet
            "electricity" -> Electricity
            "equipment" -> Equipment
            else -> Default
        }
    }
}
