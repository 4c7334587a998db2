/*
 * Formats an amount in cents as a monthly euro payment, so 1999 passes 19.99 into the
 * payment_eur_monthly format.
 */
package lv.gardalix.manslattelecom.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import lv.gardalix.manslattelecom.R

@Composable
fun Int.toMonthlyPayment(): String {
    return String.format(
            stringResource(R.string.payment_eur_monthly),
            this.toFloat() / 100
    )
}
