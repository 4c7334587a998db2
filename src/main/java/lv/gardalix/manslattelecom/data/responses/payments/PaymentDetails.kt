/*
 * Carries a payment's email, user id, per-outcome redirect URLs and reference; every field may be
 * null.
 */
package lv.gardalix.manslattelecom.data.responses.payments

data class PaymentDetails(
    val email: String?,
    val userId: Int?,
    val successRedirectUrl: String?,
    val failRedirectUrl: String?,
    val cancelRedirectUrl: String?,
    val reference: Reference?
)
