/*
 * Separates triggering from reading: the update and store methods suspend and return nothing,
 * while services, split payments and TV channels are read through Flow streams or the one-shot
 * getServices.
 */
package lv.gardalix.manslattelecom.domain.repositories.services

import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel

interface ServicesRepository {
    suspend fun updateServices(customerNr: Long, isForced: Boolean)
    suspend fun getServices(customerNr: Long): ServicesModel
    fun observeServices(customerNr: Long): Flow<ServicesModel>
    suspend fun updateSplitPayments(customerNr: Long, isForced: Boolean)
    fun observeSplitPayments(customerNr: Long): Flow<SplitPaymentsModel>
    suspend fun storeServices(customerNr: Long, model: ServicesModel)
    /**
     * Keyed by a TV package ID rather than a customer number.
     */
    fun observeTVChannels(tvPackageId: String): Flow<TVChannelsModel>
}
