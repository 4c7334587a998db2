/*
 * Lists the FAQ category kinds and maps lowercase text to them.
 */
package lv.gardalix.manslattelecom.domain.models.faq

enum class FAQCategoryType {
    Bills,
    Contracts,
    Services,
    Electricity;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Bills" or any unknown string returns null.
         */
        fun from(text: String): FAQCategoryType? {
            return when(text) {
                "contracts" -> Contracts
                "bills" -> Bills
                "electricity" -> Electricity
                "services" -> Services
                else -> null
            }
        }
    }
}
