package lv.gardalix.manslattelecom.data.repositories.tvcampaigns

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel

/**
 * A flow that skips loading responses, emits the data of data responses,
 * and emits the default model for no new data and errors.
 */
internal class TVCampaignIdsMapNotNullFlow(
    private val flow: Flow<StoreResponse<LocalResult<TVCampaignIdsModel>>>,
) : Flow<TVCampaignIdsModel> {
    /**
     * Each collection opens a new stream on the store; upstream responses pass through the
     * collector, which decides which ones reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<TVCampaignIdsModel>) {
        flow.collect(
            TVCampaignIdsMapNotNullCollector(
                collector = collector,
            ),
        )
    }
}
