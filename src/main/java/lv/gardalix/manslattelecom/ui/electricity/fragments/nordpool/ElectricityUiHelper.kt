/*
 * Turns price doubles into display strings with fixed decimal places.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.nordpool

import java.text.DecimalFormat
import java.util.Locale

private val tariffFormat = DecimalFormat("###,###,###,##0.00000")
private val eurKwhFormat = DecimalFormat("###,###,###,##0.00")

fun formatTariff(value: Double): String {
    // Five decimals with digit grouping, so 1234.5 becomes 1,234.50000 with an English default
    // locale.
    return tariffFormat.format(value)
}

fun formatEurKwh(value: Double): String {
    // Four decimals, with the separator taken from the device locale.
    return String.format(Locale.getDefault(), "%.4f", value)
}
