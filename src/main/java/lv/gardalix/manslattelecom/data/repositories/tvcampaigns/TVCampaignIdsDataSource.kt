package lv.gardalix.manslattelecom.data.repositories.tvcampaigns

import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsRequestParamsModel

interface TVCampaignIdsDataSource {
    suspend fun fetchTVCampaignIds(params: TVCampaignIdsRequestParamsModel): TVCampaignIdsModel

    /**
     * Null means nothing is stored for the key; the local implementation emits null when no row
     * exists.
     */
    fun observeTVCampaignIds(params: TVCampaignIdsRequestParamsModel): Flow<LocalResult<TVCampaignIdsModel>?>

    fun storeTVCampaignIds(
        params: TVCampaignIdsRequestParamsModel,
        model: TVCampaignIdsModel,
    )

    fun deleteTVCampaignIds(params: TVCampaignIdsRequestParamsModel)

    fun deleteAll()
}
