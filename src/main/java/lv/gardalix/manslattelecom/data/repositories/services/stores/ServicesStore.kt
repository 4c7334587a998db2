/*
 * Builds a Store that serves services for one customer number: the fetcher pulls from a remote
 * source, each fetched model is written through the local source, and callers receive whatever the
 * local source's flow emits as `LocalResult`. A memory cache governed by the given policy sits in
 * front.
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
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel

/**
 * Both arguments have the same type, so swapping them compiles, but with
 * `ServicesRemoteDataSource` as the local source every reader, writer or delete call would throw
 * `IllegalAccessException`.
 */
fun buildServicesStore(
    remoteDataSource: ServicesDataSource,
    localDataSource: ServicesDataSource,
    memoryCachePolicy: MemoryPolicy<Any, Any>
): Store<Long, LocalResult<ServicesModel>> {
    // Fetched values go to the writer rather than straight to callers, so after a fetch, callers
    // see what the local source emits.
    return StoreBuilder.from(
        fetcher = Fetcher.of { customerNr: Long ->
            remoteDataSource.fetchServices(customerNr)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { customerNr: Long ->
                localDataSource.observeServices(customerNr)
            },
            writer = { customerNr: Long, item: ServicesModel ->
                localDataSource.storeServices(customerNr, item)
            },
            delete = { customerNr: Long ->
                localDataSource.deleteServices(customerNr)
            },
            deleteAll = {
                localDataSource.deleteAll()
            }
        )
    )
        .cachePolicy(memoryCachePolicy)
        .build()
}
