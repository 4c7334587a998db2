/*
 * Defines two service warning kinds and maps raw string codes to them.
 */
package lv.gardalix.manslattelecom.domain.models.services

enum class ServicesWarningType {
    LimitedAccess,
    Suspended;

    companion object {
        fun from(data: String?): ServicesWarningType? {
            // Matching is exact and case-sensitive, so null or any other string returns null
            // instead of throwing.
            return if (data == "limitedAccessNotification") LimitedAccess
            else if (data == "suspendedNotification") Suspended
            else null
        }

    }
}
