/*
 * Builds a Store that caches the channel lists of TV packages, keyed by package id string, with
 * the local source as the source of truth and the remote source as the fetcher. Data flows from
 * fetch to local write to observed local read, and an in-memory cache sits on top.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package lv.gardalix.manslattelecom.data.repositories.services.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.repositories.services.ServicesDataSource
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel

/**
 * The string key is passed unchanged to every fetch, observe, store and delete call, so all of
 * them must use the same package id format.
 */
fun buildTVChannelsStore(
    remoteDataSource: ServicesDataSource,
    localDataSource: ServicesDataSource,
    memoryCachePolicy: MemoryPolicy<Any, Any>
): Store<String, LocalResult<TVChannelsModel>> {
    // A fetched TVChannelsModel reaches callers only after storeTVChannels writes it and
    // observeTVChannels emits it again as LocalResult. The memory policy applies to those emitted
    // values.
    return StoreBuilder.from(
        fetcher = Fetcher.of { tvPackageId: String ->
            remoteDataSource.fetchTVChannels(tvPackageId)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { tvPackageId: String ->
                localDataSource.observeTVChannels(tvPackageId)
            },
            writer = { tvPackageId: String, tvChannels: TVChannelsModel ->
                localDataSource.storeTVChannels(tvPackageId, tvChannels)
            },
            delete = { tvPackageId: String -> localDataSource.deleteTVChannels(tvPackageId) },
            deleteAll = { localDataSource.deleteAllTVChannels() }
        )
    )
        .cachePolicy(memoryCachePolicy)
        .build()
}
