/*
 * Extensions on PaymentMethod that map its numeric id to a framed logo drawable. They also format
 * its business or private commission as a bullet line with the euro sign and the name.
 */
package lv.gardalix.manslattelecom.ui.payments.extensions

import androidx.annotation.DrawableRes
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.network.payment.model.PaymentMethod

@DrawableRes
fun PaymentMethod.getPaymentMethodImageResId(): Int? {
    // Ids not listed return null, so callers must handle a missing logo.
    return when (id) {
        1, 14 -> R.drawable.logo_bank_framed_swedbank
        8 -> R.drawable.logo_bank_framed_seb
        9 -> R.drawable.logo_bank_framed_luminor
        10 -> R.drawable.logo_bank_framed_citadele
        11 -> R.drawable.logo_bank_framed_industra
        12 -> R.drawable.logo_other_framed_cards_line_small

        else -> null
    }
}

fun PaymentMethod.getBusinessTaxString(): String {
    return "• $businessComission € $name"
}

fun PaymentMethod.getPrivateTaxString(): String {
    return "• $privateComission € $name"
}
