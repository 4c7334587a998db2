/*
 * Fetches TV campaign ids over the network through the provider and maps the response to a domain
 * model. It only supports reads: every observe, store and delete method throws
 * IllegalAccessException, so callers must route those operations to a local data source.
 */
package lv.gardalix.manslattelecom.data.repositories.tvcampaigns.remote

import java.io.EOFException

import kotlinx.coroutines.flow.Flow

import lv.gardalix.manslattelecom.data.api.providers.SpecialOfferProvider
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.mappers.tvcampaigns.toTVCampaignIdsModel
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.TVCampaignIdsDataSource
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsRequestParamsModel

class TVCampaignIdsRemoteDataSource(private val provider: SpecialOfferProvider) :
    TVCampaignIdsDataSource {
    /**
     * The customer number from params, or null, is passed to the mapper. An EOFException from
     * either the provider call or the mapping yields TVCampaignIdsModel.Default() instead of an
     * error, while any other exception reaches the caller.
     */
    override suspend fun fetchTVCampaignIds(params: TVCampaignIdsRequestParamsModel): TVCampaignIdsModel {
        try {
            val response = provider.fetchTVCampaignIds(params)
            return response.toTVCampaignIdsModel(params.customerNumOrNull())
        } catch (e: EOFException) {
            // A response that ends prematurely falls back to the default model
            return TVCampaignIdsModel.Default()
        }
    }

    override fun observeTVCampaignIds(params: TVCampaignIdsRequestParamsModel): Flow<LocalResult<TVCampaignIdsModel>?> {
        // Throws on every call rather than returning a flow, so nothing may observe this source
        // directly.
        throw IllegalAccessException("observeTVCampaignIds called on a remote data source")
    }

    override fun storeTVCampaignIds(
        params: TVCampaignIdsRequestParamsModel,
        model: TVCampaignIdsModel
    ) {
        throw IllegalAccessException("storeTVCampaignIds called on a remote data source")
    }

    override fun deleteTVCampaignIds(params: TVCampaignIdsRequestParamsModel) {
        throw IllegalAccessException("deleteTVCampaignIds called on a remote data source")
    }

    override fun deleteAll() {
        throw IllegalAccessException("deleteAll called on a remote data source")
    }

}
