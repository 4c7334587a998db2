/*
 * Response whose payload is one nullable string, plus inherited status fields.
 */
package lv.gardalix.manslattelecom.data.responses.authorizedweburl

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class AuthorizedWebUrlResponse(
    val data: String? = null
): BaseRetrofitResponseV2()
