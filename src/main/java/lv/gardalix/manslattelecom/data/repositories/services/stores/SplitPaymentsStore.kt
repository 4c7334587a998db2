/*
 * Builds a Store keyed by service id that loads split payments from the remote source, writes each
 * result into the local source and serves reads from the local source's observed stream. An
 * in-memory cache sits in front of the local source.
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
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel

/**
 * Both sources share one interface and differ only in role. The remote one is only fetched from,
 * while the local one is read, written and cleared.
 */
fun buildSplitPaymentsStore(
    remoteDataSource: ServicesDataSource,
    localDataSource: ServicesDataSource,
    memoryCachePolicy: MemoryPolicy<Any, Any>
): Store<Long, LocalResult<SplitPaymentsModel>> {
    // Store4 passes each fetched SplitPaymentsModel to writer, then re-emits it through reader
    // wrapped in LocalResult, so callers get the stored copy rather than the raw fetch;
    // clear(serviceId) calls delete and clearAll calls deleteAll.
    return StoreBuilder.from(
        fetcher = Fetcher.of { serviceId: Long -> remoteDataSource.fetchSplitPayments(serviceId) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { serviceId: Long -> localDataSource.observeSplitPayments(serviceId) },
            writer = { serviceId: Long, splitPayments: SplitPaymentsModel ->
                localDataSource.storeSplitPayments(
                    serviceId,
                    splitPayments
                )
            },
            delete = { serviceId: Long -> localDataSource.deleteSplitPayments(serviceId) },
            deleteAll = { localDataSource.deleteAllSplitPayments() }
        )
    )
        .cachePolicy(memoryCachePolicy)
        .build()
}
