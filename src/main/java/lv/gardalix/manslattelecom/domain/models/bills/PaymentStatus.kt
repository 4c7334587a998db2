/*
 * Lists the payment states and maps status strings onto them.
 */
package lv.gardalix.manslattelecom.domain.models.bills

enum class PaymentStatus {
    PAID, UNPAID, RESERVED, UNKNOWN;

    companion object {
        /**
         * Needs exact uppercase text, so anything else, lowercase included, gives UNKNOWN.
         */
        fun from(status: String) : PaymentStatus {
            return when (status) {
                "PAID" -> PAID
                "UNPAID" -> UNPAID
                "RESERVED" -> RESERVED
                else -> UNKNOWN
            }
        }
    }

}
