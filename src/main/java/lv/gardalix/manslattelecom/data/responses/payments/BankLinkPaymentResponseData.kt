/*
 * Carries the details of one bank-link payment, with prePaymentDetails nested as PaymentDetails.
 */
package lv.gardalix.manslattelecom.data.responses.payments

/**
 * Every field can be null, so each one needs a check; amount is a String while fee and amountToPay
 * are Double.
 */
data class BankLinkPaymentResponseData(
    val lang: String?,
    val title: String?,
    val amount: String?,
    val fee: Double?,
    val redirectUrl: String?,
    val id: String?,
    /** Total amount to be paid */
    val amountToPay: Double?,
    val prePaymentDetails: PaymentDetails?
)
