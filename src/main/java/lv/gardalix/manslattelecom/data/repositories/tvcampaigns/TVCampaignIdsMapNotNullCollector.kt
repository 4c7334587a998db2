/*
 * Converts Store responses into domain models and forwards only non-null ones to the wrapped
 * collector.
 */
package lv.gardalix.manslattelecom.data.repositories.tvcampaigns

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel

/**
 * The actual collector for [TVCampaignIdsMapNotNullFlow].
 */
internal class TVCampaignIdsMapNotNullCollector(
    private val collector: FlowCollector<TVCampaignIdsModel>,
) : FlowCollector<StoreResponse<LocalResult<TVCampaignIdsModel>>> {
    override suspend fun emit(value: StoreResponse<LocalResult<TVCampaignIdsModel>>) {
        // Loading maps to null and is never forwarded. Data passes its wrapped result. NoNewData
        // and Error both become TVCampaignIdsModel.Default(), so the downstream collector still
        // receives a value when a refresh fails.
        val mappedValue = when (value) {
            is StoreResponse.Loading -> null
            is StoreResponse.Data -> value.value.result
            is StoreResponse.NoNewData -> TVCampaignIdsModel.Default()
            is StoreResponse.Error -> TVCampaignIdsModel.Default()
        }
        if (mappedValue != null) {
            collector.emit(mappedValue)
        }
    }
}
