/*
 * Lists the kinds of service button and maps lowercase string codes onto them.
 */
package lv.gardalix.manslattelecom.domain.models.services

enum class ServicesButtonType {
    Modify,
    SplitPayment,
    Electricity,
    NewProvide;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "SplitPayment" or any unknown code returns
         * null.
         */
        fun from(data: String): ServicesButtonType? {
            return when (data) {
                "splitPayment" -> SplitPayment
                "modify" -> Modify
                "newProvide" -> NewProvide
                "electricity" -> Electricity
                else -> null
            }
        }
    }
}
