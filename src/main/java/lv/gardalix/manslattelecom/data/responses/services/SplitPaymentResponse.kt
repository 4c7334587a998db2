/*
 * Wraps SplitPaymentResponseData in a BaseRetrofitResponseV2 response, with data defaulting to
 * null.
 */
package lv.gardalix.manslattelecom.data.responses.services

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class SplitPaymentResponse(
    val data: SplitPaymentResponseData? = null
) : BaseRetrofitResponseV2()
