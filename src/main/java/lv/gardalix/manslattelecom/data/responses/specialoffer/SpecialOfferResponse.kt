/*
 * Carries a list of special offers on the shared V2 response base; the list defaults to empty.
 */
package lv.gardalix.manslattelecom.data.responses.specialoffer

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class SpecialOfferResponse(
        val data: List<SpecialOffer> = emptyList()
) : BaseRetrofitResponseV2()
