/*
 * Modes an advance document can have, parsed from text by from.
 */
package lv.gardalix.manslattelecom.ui.advance_document

enum class Mode {
    FIRST_PAYMENT,
    ADVANCE,
    PARTIAL,
    NONE;

    companion object {
        /**
         * Matching is exact and case-sensitive, and null, the text "null" and any unknown text all
         * give NONE.
         */
        fun from(text: String?): Mode =
            when (text) {
                "FirstPayment" -> FIRST_PAYMENT
                "null" -> NONE
                "Advance" -> ADVANCE
                "Partial" -> PARTIAL
                else -> NONE
            }
    }
}
