/*
 * Wraps the DAO's entity flow so that TVCampaignIdsLocalMapCollector decodes each emitted row into
 * a LocalResult, or passes null when there is no row.
 */
package lv.gardalix.manslattelecom.data.repositories.tvcampaigns.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.database.tvcampaigns.entities.TVCampaignIdsEntity
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel

/**
 * A flow that takes a local model and maps it to a domain model.
 */
internal class TVCampaignIdsLocalMapFlow(
    private val flow: Flow<TVCampaignIdsEntity?>,
    private val source: TVCampaignIdsLocalDataSource,
) : Flow<LocalResult<TVCampaignIdsModel>?> {
    /**
     * The flow is cold: nothing is read until a caller collects, and each collect starts its own
     * DAO collection with a new mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<LocalResult<TVCampaignIdsModel>?>) {
        flow.collect(
            TVCampaignIdsLocalMapCollector(
                collector = collector,
                source = source,
            ),
        )
    }
}
