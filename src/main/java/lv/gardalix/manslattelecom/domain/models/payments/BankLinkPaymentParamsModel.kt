/*
 * Bundles the parameters of a bank-link payment request; type, referenceId, language and amount
 * are required, the rest default to null, and only userId is a var that can be set after
 * construction.
 */
package lv.gardalix.manslattelecom.domain.models.payments

data class BankLinkPaymentParamsModel(
    val type: String,
    val referenceId: String,
    val language: String,
    val accountNo: String? = null,
    val customerNo: String? = null,
    var userId: String? = null,
    val amount: String,
    val description: String? = null,
    val email: String? = null,
    val successRedirectUrl: String? = null,
    val cancelRedirectUrl: String? = null,
    val failRedirectUrl: String? = null,
    val paymentMethodUrl: String? = null
)
