/*
 * Wraps CreditLimitResponseData in a BaseRetrofitResponseV2 response, with data defaulting to
 * null.
 */
package lv.gardalix.manslattelecom.data.responses.specialoffer

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class CreditLimitResponse(
    val data: CreditLimitResponseData? = null
) : BaseRetrofitResponseV2()
