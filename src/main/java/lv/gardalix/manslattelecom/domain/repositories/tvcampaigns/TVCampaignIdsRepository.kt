/*
 * Streams TV campaign IDs; the customer number is nullable, so it may be omitted.
 */
package lv.gardalix.manslattelecom.domain.repositories.tvcampaigns

import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel

interface TVCampaignIdsRepository {
    fun observeTVCampaignIds(customerNr: Long?): Flow<TVCampaignIdsModel>
}
