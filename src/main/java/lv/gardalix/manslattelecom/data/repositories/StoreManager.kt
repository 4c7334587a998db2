/*
 * Takes the services, split payments and TV channels Store4 stores and clears each one when asked.
 */
package lv.gardalix.manslattelecom.data.repositories

import com.dropbox.android.external.store4.Store
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel

/**
 * Holds the Store4 stores so that logout can empty them all.
 */
class StoreManager(
    private val servicesStore: Store<Long, LocalResult<ServicesModel>>,
    private val splitPaymentsStore: Store<Long, LocalResult<SplitPaymentsModel>>,
    private val tvChannelsStore: Store<String, LocalResult<TVChannelsModel>>
) {
    /**
     * Clears the stores one after another in declaration order; if one clearAll throws, the stores
     * after it are left as they were.
     */
    suspend fun clearAllStores() {
        servicesStore.clearAll()
        splitPaymentsStore.clearAll()
        tvChannelsStore.clearAll()
    }
}
