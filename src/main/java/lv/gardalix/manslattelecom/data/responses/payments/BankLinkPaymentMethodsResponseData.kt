/*
 * Groups bank-link payment methods under one shared name, and forms one element of
 * BankLinkPaymentMethodsResponse.data.
 */
package lv.gardalix.manslattelecom.data.responses.payments

data class BankLinkPaymentMethodsResponseData (
    val paymentMethods: List<BankLinkPaymentMethod>,
    val name: String
)
