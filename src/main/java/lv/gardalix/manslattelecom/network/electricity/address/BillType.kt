/*
 * Maps bill type text to the enum by an exact, case-sensitive match; any other text becomes OTHER.
 */
package lv.gardalix.manslattelecom.network.electricity.address

enum class BillType {
    COMBINED, SEPARATE, TOTAL, OTHER;

    companion object {
        fun from(text: String): BillType = when (text) {
            "Apvienots" -> COMBINED
            "Atsevišķs" -> SEPARATE
            "Kopējais" -> TOTAL
            else -> OTHER
        }
    }
}
