/*
 * Picks a bank logo drawable from a bank-link payment method's identifier string. Unknown
 * identifiers give null, and the property offers the same lookup.
 */
package lv.gardalix.manslattelecom.extensions

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethod

fun BankLinkPaymentMethod.getImageResId(): Int? {
    return when (identifier) {
        "swedbank_lv_pis" -> R.drawable.logo_bank_framed_swedbank
        "luminor_lv_pis" -> R.drawable.ic_banklink_luminor
        "citadele_lv_digilink" -> R.drawable.ic_banklink_citadele
        "klix" -> R.drawable.ic_banklink_klix
        "seb_lv_pis" -> R.drawable.ic_banklink_seb
        else -> null
    }
}

/**
 * JvmName gives the getter its own JVM name, so it does not clash with the getImageResId()
 * function of the same signature.
 */
@get:JvmName("imageResIdOf")
val BankLinkPaymentMethod.imageResId: Int?
    get() = getImageResId()
