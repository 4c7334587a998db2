package lv.gardalix.manslattelecom.data.repositories.tvcampaigns.local

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.database.tvcampaigns.entities.TVCampaignIdsEntity
import lv.gardalix.manslattelecom.data.utils.getNow
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel

/**
 * The actual collector for [TVCampaignIdsLocalMapFlow].
 */
internal class TVCampaignIdsLocalMapCollector(
    private val collector: FlowCollector<LocalResult<TVCampaignIdsModel>?>,
    private val source: TVCampaignIdsLocalDataSource,
) : FlowCollector<TVCampaignIdsEntity?> {
    override suspend fun emit(value: TVCampaignIdsEntity?) {
        // No row yet: null tells the store to fetch.
        if (value == null) return collector.emit(null)
        // JSON that fails to decode becomes the default model rather than ending the flow with an
        // error.
        val tvCampaignIds =
            kotlin.runCatching { Json.decodeFromString<TVCampaignIdsModel>(value.data) }
                .getOrDefault(TVCampaignIdsModel.Default())

        // Stale after one hour, the local data source's time to live
        val isStale = tvCampaignIds is TVCampaignIdsModel.Default ||
                (getNow() - value.created) > 3600L

        collector.emit(LocalResult(tvCampaignIds, isStale))
    }
}
