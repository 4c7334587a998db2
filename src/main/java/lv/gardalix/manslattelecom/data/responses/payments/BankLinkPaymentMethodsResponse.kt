/*
 * Response that carries an optional list of named bank-link payment method groups on top of
 * BaseRetrofitResponseV2; data defaults to null.
 */
package lv.gardalix.manslattelecom.data.responses.payments

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class BankLinkPaymentMethodsResponse(
    val data: List<BankLinkPaymentMethodsResponseData>? = null
) : BaseRetrofitResponseV2()
