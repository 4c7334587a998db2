/*
 * Holds credit figures as floats that default to zero, plus resultCode defaulting to -1, and turns
 * two of them into euro strings.
 */
package lv.gardalix.manslattelecom.data.responses.specialoffer

import java.util.Locale

data class CreditLimitResponseData(
    val debt: Float = 0.0f,
    val limitAvailable: Float = 0.0f,
    val limitUsed: Float = 0.0f,
    val resultCode: Int = -1
) {
    fun limitAvailableFormatted(): String {
        // toInt truncates toward zero, so 12.9 shows as "12 €".
        return "${limitAvailable.toInt()} €"
    }

    fun debtFormatted(): String {
        // Uses two decimals in the device locale, so 3.5 may show as "3.50 €" or "3,50 €".
        return "${String.format(Locale.getDefault(), "%.2f", debt)} €"
    }
}
