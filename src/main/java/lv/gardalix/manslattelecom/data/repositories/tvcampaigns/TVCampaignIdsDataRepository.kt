/*
 * Streams TV campaign ids for one customer as domain models, read through a Store keyed by request
 * params. Each call builds the key from the customer number and asks the store for cached data
 * plus a refresh. The store's responses then pass through TVCampaignIdsMapNotNullFlow, which drops
 * loading states and turns errors into the default model.
 */
package lv.gardalix.manslattelecom.data.repositories.tvcampaigns

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsRequestParamsModel
import lv.gardalix.manslattelecom.domain.repositories.tvcampaigns.TVCampaignIdsRepository

class TVCampaignIdsDataRepository(
    private val tvCampaignIdsStore: Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>>,
) : TVCampaignIdsRepository {
    override fun observeTVCampaignIds(customerNr: Long?): Flow<TVCampaignIdsModel> {
        val requestParams = TVCampaignIdsRequestParamsModel(customerNr)
        // The second argument, true, makes the store also fetch fresh data while it first emits
        // whatever is cached for this key.
        val request = StoreRequest.cached(requestParams, true)
        return TVCampaignIdsMapNotNullFlow(tvCampaignIdsStore.stream(request))
    }
}
