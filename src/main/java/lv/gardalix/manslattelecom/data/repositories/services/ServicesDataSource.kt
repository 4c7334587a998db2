/*
 * Declares one contract for three data sets, each with the same operations: a suspending fetch, an
 * observed Flow, a store, a delete by key and a delete of all. Services and split payments are
 * keyed by customer number, and TV channels by package id.
 */
package lv.gardalix.manslattelecom.data.repositories.services

import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel

interface ServicesDataSource {
    suspend fun fetchServices(customerNr: Long): ServicesModel
    /**
     * The Flow's element type is nullable, so collectors must handle a null emission as well as a
     * LocalResult.
     */
    fun observeServices(customerNr: Long): Flow<LocalResult<ServicesModel>?>
    fun storeServices(customerNr: Long,model: ServicesModel)
    fun deleteServices(customerNr: Long)
    fun deleteAll()

    suspend fun fetchTVChannels(tvPackageId: String): TVChannelsModel
    fun observeTVChannels(tvPackageId: String): Flow<LocalResult<TVChannelsModel>?>
    fun storeTVChannels(tvPackageId:String,model: TVChannelsModel)
    fun deleteTVChannels(tvPackageId: String)
    fun deleteAllTVChannels()

    suspend fun fetchSplitPayments(customerNr: Long): SplitPaymentsModel
    fun observeSplitPayments(customerNr: Long): Flow<LocalResult<SplitPaymentsModel>?>
    fun storeSplitPayments(customerNr: Long, model: SplitPaymentsModel)
    fun deleteSplitPayments(customerNr: Long)
    fun deleteAllSplitPayments()
}
