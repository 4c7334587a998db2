/*
 * Turns a raw installation status string into one of three enum values.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

enum class InstallationStatus {
    Available,
    Pending,
    Other;

    companion object {

        /**
         * Matching is exact and case-sensitive, so "Available" or empty text gives Other.
         */
        fun from(text: String): InstallationStatus = when {
            text == "available" -> Available
            text == "pending" -> Pending
            else -> Other
        }
    }
}
