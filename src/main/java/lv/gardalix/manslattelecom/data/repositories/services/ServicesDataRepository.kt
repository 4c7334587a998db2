/*
 * Wraps three Store4 caches (services, TV channels and split payments) behind ServicesRepository.
 * It turns each store's StoreResponse states and LocalResult wrapper into the domain models'
 * Loading, NoData and Error values. Update methods pull new data into a store, either
 * unconditionally or when the cached entry asks for a refresh. Observe methods expose a store's
 * stream, mapped to the domain model. Direct saves skip the stores and go to localDataSource.
 */
package lv.gardalix.manslattelecom.data.repositories.services

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository

class ServicesDataRepository(
    private val servicesStore: Store<Long, LocalResult<ServicesModel>>,
    private val tvChannelsStore: Store<String, LocalResult<TVChannelsModel>>,
    private val splitPaymentsStore: Store<Long, LocalResult<SplitPaymentsModel>>,
    private val localDataSource: ServicesDataSource
) : ServicesRepository {

    /**
     * A forced call always goes to the fetcher. Otherwise get returns the cached entry, fetching
     * only if none exists, and a second fetch runs only when that entry's shouldRefresh is set.
     * Every Throwable is swallowed, so callers cannot tell whether the refresh succeeded.
     */
    override suspend fun updateServices(customerNr: Long, isForced: Boolean) {
        try {
            if (isForced) {
                servicesStore.fresh(customerNr)
            } else {
                val cached = servicesStore.get(customerNr)
                if (cached.shouldRefresh) {
                    servicesStore.fresh(customerNr)
                }
            }
        } catch (_: Throwable) {
            // Errors are ignored here
        }
    }

    /**
     * With refresh = false the stream serves cached data and fetches only when nothing is cached.
     * An Error whose origin is the fetcher becomes Error, while errors from any other origin are
     * reported as NoData.
     */
    override fun observeServices(customerNr: Long): Flow<ServicesModel> =
        servicesStore.stream(StoreRequest.cached(customerNr, refresh = false)).map { response ->
            when (response) {
                is StoreResponse.Loading -> ServicesModel.Loading
                is StoreResponse.Data -> response.value.result
                is StoreResponse.NoNewData -> ServicesModel.NoData
                is StoreResponse.Error -> if (response.origin == ResponseOrigin.Fetcher) ServicesModel.Error else ServicesModel.NoData
            }
        }

    override suspend fun getServices(customerNr: Long): ServicesModel {
        // Unlike updateServices, nothing is caught here, so a failure in get reaches the caller.
        return servicesStore.get(customerNr).result
    }

    override suspend fun storeServices(customerNr: Long, model: ServicesModel) {
        localDataSource.storeServices(customerNr, model)
    }

    /**
     * Uses the same mapping as observeServices. This class has no update method for channels, so
     * new data arrives only through this stream's own fetch.
     */
    override fun observeTVChannels(tvPackageId: String): Flow<TVChannelsModel> {
        return tvChannelsStore.stream(StoreRequest.cached(tvPackageId, refresh = false)).map { response ->
            when (response) {
                is StoreResponse.Loading -> TVChannelsModel.Loading
                is StoreResponse.Data -> response.value.result
                is StoreResponse.NoNewData -> TVChannelsModel.NoData
                is StoreResponse.Error -> if (response.origin == ResponseOrigin.Fetcher) TVChannelsModel.Error else TVChannelsModel.NoData
            }
        }
    }

    /**
     * Uses the same forced or conditional refresh as updateServices, applied to the split payments
     * store.
     */
    override suspend fun updateSplitPayments(customerNr: Long, isForced: Boolean) {
        try {
            if (isForced) {
                splitPaymentsStore.fresh(customerNr)
            } else {
                val cached = splitPaymentsStore.get(customerNr)
                if (cached.shouldRefresh) {
                    splitPaymentsStore.fresh(customerNr)
                }
            }
        } catch (_: Throwable) {
            // Errors are ignored here
        }
    }

    /**
     * With refresh = true, every collection starts a fetch even when data is cached. Loading maps
     * to null and mapNotNull drops it, so collectors receive only results, NoData or Error.
     */
    override fun observeSplitPayments(customerNr: Long): Flow<SplitPaymentsModel> =
        splitPaymentsStore.stream(StoreRequest.cached(customerNr, refresh = true)).mapNotNull { response ->
            when (response) {
                is StoreResponse.Loading -> null
                is StoreResponse.Data -> response.value.result
                is StoreResponse.NoNewData -> SplitPaymentsModel.NoData
                is StoreResponse.Error -> if (response.origin == ResponseOrigin.Fetcher) SplitPaymentsModel.Error else SplitPaymentsModel.NoData
            }
        }
}
