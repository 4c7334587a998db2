/*
 * Maps text codes for bill types to enum values, falling back to Other for any unmatched text.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

enum class ElectricityBillType {
    Combined,
    Separate,
    Total,
    Other;

    companion object {
        fun from(text: String): ElectricityBillType {
            // Matching is exact and case-sensitive, so capital letters or extra spaces also give
            // Other.
            return when (text) {
                "atsevisks" -> Separate
                "apvienots" -> Combined
                "kopejais" -> Total
                else -> Other
            }
        }
    }
}
