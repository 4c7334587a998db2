/*
 * Carries a string-to-string translation map on the shared V2 response base; the map may be null.
 */
package lv.gardalix.manslattelecom.data.responses.translations

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class TranslationsResponseV2(
        val data: Map<String, String>? = null
) : BaseRetrofitResponseV2()
