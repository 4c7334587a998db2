/*
 * Carries the list of translation entries alongside the base response fields.
 */
package lv.gardalix.manslattelecom.data.responses.translations

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class TranslationsResponse(
    val data: List<TranslationsResponseData>
) : BaseRetrofitResponseV2()
