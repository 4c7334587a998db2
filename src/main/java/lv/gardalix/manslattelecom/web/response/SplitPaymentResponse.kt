/*
 * Response wrapper whose optional data holds the list of split-payment credits.
 */
package lv.gardalix.manslattelecom.web.response

data class SplitPaymentResponse(
        val data: SplitPaymentResponseData?=null
) : BaseRetrofitResponseV2()
