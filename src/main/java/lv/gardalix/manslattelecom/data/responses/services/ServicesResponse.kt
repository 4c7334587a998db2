/*
 * Wraps an optional ServicesResponseData payload, null by default, on top of
 * BaseRetrofitResponseV2.
 */
package lv.gardalix.manslattelecom.data.responses.services

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class ServicesResponse(
    val data: ServicesResponseData? = null
) : BaseRetrofitResponseV2()
