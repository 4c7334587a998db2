/*
 * Formats a price to four decimals using the device locale's separator.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool

import java.util.Locale

fun Double.formatEurKwh(): String {
    return String.format(Locale.getDefault(), "%.4f", this)
}
