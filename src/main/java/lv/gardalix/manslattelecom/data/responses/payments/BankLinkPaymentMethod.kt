/*
 * Describes one bank-link payment method by its identifier, display name and image string.
 */
package lv.gardalix.manslattelecom.data.responses.payments

data class BankLinkPaymentMethod (
    val identifier: String,
    val name: String,
    val image: String
)
