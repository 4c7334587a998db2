/*
 * Carries the payment URL, the redirect value and the bill number together.
 */
package lv.gardalix.manslattelecom.ui.payments.model

data class PaymentData(
    val url: String,
    val redirect: String,
    val billNr: String
)
