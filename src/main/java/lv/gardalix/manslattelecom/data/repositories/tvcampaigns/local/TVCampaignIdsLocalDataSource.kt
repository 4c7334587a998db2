/*
 * Backs the TV campaign ids store with a local DAO, keyed by the customer value taken from the
 * request params. Reads go through TVCampaignIdsLocalMapFlow, which decodes each stored row's JSON
 * and marks it stale when needed. Writes serialize the model to JSON and stamp it with getNow(),
 * the time that staleness check later compares against. Fetching throws here, because this source
 * only holds cached rows.
 */
package lv.gardalix.manslattelecom.data.repositories.tvcampaigns.local

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.database.tvcampaigns.TVCampaignIdsDao
import lv.gardalix.manslattelecom.data.database.tvcampaigns.entities.TVCampaignIdsEntity
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.TVCampaignIdsDataSource
import lv.gardalix.manslattelecom.data.utils.getNow
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsRequestParamsModel

class TVCampaignIdsLocalDataSource(
    private val tvCampaignIdsDao: TVCampaignIdsDao,
) : TVCampaignIdsDataSource {
    override suspend fun fetchTVCampaignIds(params: TVCampaignIdsRequestParamsModel): TVCampaignIdsModel {
        throw IllegalAccessException("fetchTVCampaignIds called on a local data source")
    }

    override fun observeTVCampaignIds(params: TVCampaignIdsRequestParamsModel): Flow<LocalResult<TVCampaignIdsModel>?> {
        // Observes this customer's row and wraps each change into a LocalResult, or null when no
        // row exists.
        return TVCampaignIdsLocalMapFlow(
            tvCampaignIdsDao.observeTVCampaignIds(params.customer()),
            this,
        )
    }

    override fun storeTVCampaignIds(
        params: TVCampaignIdsRequestParamsModel,
        model: TVCampaignIdsModel,
    ) {
        // The created time comes from getNow(), in the same units the collector subtracts before
        // comparing against 3600.
        val data = TVCampaignIdsEntity(params.customer(), getNow(), Json.encodeToString(model))
        tvCampaignIdsDao.storeTVCampaignIds(data)
    }

    override fun deleteTVCampaignIds(params: TVCampaignIdsRequestParamsModel) {
        // Removes only this customer's row, while deleteAll clears the rows of every customer.
        tvCampaignIdsDao.deleteTVCampaignIds(params.customer())
    }

    override fun deleteAll() {
        tvCampaignIdsDao.deleteAll()
    }

    /**
     * TimeToLive is 60 * 60 = 3600, the same number the collector uses as its one-hour threshold.
     */
    companion object {
        /**
         * If data is older than this, force a refresh
         */
        private const val TimeToLive = 60 * 60
    }
}
