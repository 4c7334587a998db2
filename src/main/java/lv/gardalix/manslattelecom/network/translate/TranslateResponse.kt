/*
 * Response body holding a list of translation entries, on top of the shared BaseRetrofitResponseV2
 * fields.
 */
package lv.gardalix.manslattelecom.network.translate

import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2

data class TranslateResponse(val data: List<TranslateResponseData>): BaseRetrofitResponseV2()
