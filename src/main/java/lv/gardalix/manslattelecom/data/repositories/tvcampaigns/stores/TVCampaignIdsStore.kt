/*
 * Builds a Store keyed by request params. It fetches campaign ids from the remote source, writes
 * each fetched model through the local source, and serves reads from the local source's flow, with
 * the given memory policy caching results.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package lv.gardalix.manslattelecom.data.repositories.tvcampaigns.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder

import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.TVCampaignIdsDataSource
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsRequestParamsModel

fun buildTVCampaignIdsStore(
    remoteDataSource: TVCampaignIdsDataSource,
    localDataSource: TVCampaignIdsDataSource,
    memoryCachePolicy: MemoryPolicy<Any, Any>
): Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>> {
    // The remote source must fill only the fetcher slot, and the local source only the
    // source-of-truth slots. The remote implementation throws on observe, store and delete, so
    // swapping the two would fail on the first read or write.
    return StoreBuilder.from(
        fetcher = Fetcher.of { key: TVCampaignIdsRequestParamsModel -> remoteDataSource.fetchTVCampaignIds(key) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key -> localDataSource.observeTVCampaignIds(key) },
            writer = { key, tvCampaignIds ->
                localDataSource.storeTVCampaignIds(key, tvCampaignIds)
            },
            delete = { key -> localDataSource.deleteTVCampaignIds(key) },
            deleteAll = { localDataSource.deleteAll() }
        )
    ).cachePolicy(memoryCachePolicy).build()
}
