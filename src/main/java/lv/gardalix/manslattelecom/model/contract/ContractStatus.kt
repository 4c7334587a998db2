/*
 * Maps exact status texts to ContractStatus; any unmatched text, including an empty one, becomes
 * UNKNOWN.
 */
package lv.gardalix.manslattelecom.model.contract

enum class ContractStatus {
    APPROVED,
    NOT_APPROVED,
    CANCELED,
    INVALID,
    INVALID_WITHOUT_APPROVAL,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, with no trimming.
         */
        fun from(text: String) = when (text) {
            "Apstiprināts" -> APPROVED
            "Spēkā neesošs" -> INVALID
            "Anulēts" -> CANCELED
            "Spēkā neesošs (bez apstiprināšanas)" -> INVALID_WITHOUT_APPROVAL
            "Neapstiprināts" -> NOT_APPROVED
            else -> UNKNOWN
        }
    }
}
