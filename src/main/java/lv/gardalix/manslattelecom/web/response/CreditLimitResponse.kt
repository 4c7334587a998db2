/*
 * Wraps optional credit limit figures alongside the inherited status and status code.
 */
package lv.gardalix.manslattelecom.web.response

data class CreditLimitResponse (
    val data: CreditLimitResponseData? = null
): BaseRetrofitResponseV2()
