/*
 * Maps payment status strings from the server to enum values and falls back to UNKNOWN.
 */
package lv.gardalix.manslattelecom.model.bill

enum class PaymentStatus {

    PAID,
    UNPAID,
    RESERVED,
    UNKNOWN;

    companion object {
        fun from(status: String): PaymentStatus {
            // The match is exact and case-sensitive, so "paid" yields UNKNOWN.
            return when (status) {
                "RESERVED" -> RESERVED
                "PAID" -> PAID
                "UNPAID" -> UNPAID
                else -> UNKNOWN
            }
        }
    }
}
