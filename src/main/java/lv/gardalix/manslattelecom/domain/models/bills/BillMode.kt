/*
 * Lists the bill modes and parses text into one of them.
 */
package lv.gardalix.manslattelecom.domain.models.bills

enum class BillMode {
    FIRST_PAYMENT,

    ADVANCE,

    PARTIAL,

    NONE,
    ;

    companion object {
        /**
         * Matches exact, case-sensitive text; null, the text "null" and any unknown value all give
         * NONE.
         */
        fun from(text: String?): BillMode =
            when (text) {
                "FirstPayment" -> FIRST_PAYMENT
                "Advance" -> ADVANCE
                "Partial" -> PARTIAL
                "null" -> NONE
                else -> NONE
            }
    }
}
