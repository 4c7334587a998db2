/*
 * A contract for special offers and credit limit. TV campaign ids come from a suspending call, and
 * the rest use RxJava Single or Completable.
 */
package lv.gardalix.manslattelecom.data.api.providers

import io.reactivex.Completable
import io.reactivex.Single

import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import lv.gardalix.manslattelecom.data.responses.specialoffer.SpecialOfferResponse
import lv.gardalix.manslattelecom.data.responses.tvcampaigns.TVCampaignIdsResponse
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsRequestParamsModel

interface SpecialOfferProvider {

    suspend fun fetchTVCampaignIds(params: TVCampaignIdsRequestParamsModel): TVCampaignIdsResponse

    /**
     * customerNr is nullable here, while getGuestSpecialOffers takes only the Int type code.
     */
    fun getSpecialOffers(type: Int, customerNr: Long?): Single<SpecialOfferResponse>

    fun getGuestSpecialOffers(type: Int): Single<SpecialOfferResponse>

    fun getCreditLimit(customerNr: Long): Single<CreditLimitResponse>

    fun postCreditLimitConsent(customerNr: Long): Completable

}
