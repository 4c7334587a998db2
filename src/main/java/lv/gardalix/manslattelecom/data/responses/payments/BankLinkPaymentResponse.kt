/*
 * Response for a single bank-link payment, whose optional data payload defaults to null.
 */
package lv.gardalix.manslattelecom.data.responses.payments

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class BankLinkPaymentResponse(
    val data: BankLinkPaymentResponseData? = null
) : BaseRetrofitResponseV2()
