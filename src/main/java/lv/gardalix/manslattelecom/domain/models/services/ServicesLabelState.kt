/*
 * Turns a raw status string into a label state, and anything it does not recognise becomes
 * Default.
 */
package lv.gardalix.manslattelecom.domain.models.services

enum class ServicesLabelState {
    Active, Pending, TOS, Default;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Active", "tos" and null all fall through to
         * Default.
         */
        fun from(data: String?): ServicesLabelState {
            return when (data) {
                "active" -> Active
                "pending" -> Pending
                "TOS" -> TOS
                else -> Default
            }
        }
    }
}
