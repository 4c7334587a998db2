/*
 * Reads service data from the network for the services repository: `fetchServices`,
 * `fetchTVChannels` and `fetchSplitPayments` call the provider and map its response to domain
 * models, while every observe, store and delete method throws `IllegalAccessException`. Of the
 * three fetches, only `fetchServices` and `fetchTVChannels` turn an `EOFException` into an
 * empty-model result. In `buildServicesStore` this class fills the fetcher role, and the cache
 * operations go to a separate local data source.
 */
package lv.gardalix.manslattelecom.data.repositories.services.remote

import java.io.EOFException
import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.data.api.providers.ServicesProvider
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.mappers.services.toServicesModel
import lv.gardalix.manslattelecom.data.mappers.services.toSplitPaymentsModel
import lv.gardalix.manslattelecom.data.mappers.services.toTVChannelsModel
import lv.gardalix.manslattelecom.data.repositories.services.ServicesDataSource
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel

class ServicesRemoteDataSource(
    private val provider: ServicesProvider
) : ServicesDataSource {

    /**
     * Only `EOFException` is caught, so any other exception from the provider or the mapper
     * reaches the caller unchanged.
     */
    override suspend fun fetchServices(customerNr: Long): ServicesModel {
        return try {
            provider.fetchServices(customerNr).toServicesModel()
        } catch (eof: EOFException) {
            // An EOFException while reading the response is treated as having no services
            ServicesModel.NoServices
        }
    }

    /**
     * This throws at call time instead of returning a flow, so a caller that asks this source for
     * cached data fails at once.
     */
    override fun observeServices(customerNr: Long): Flow<LocalResult<ServicesModel>?> {
        throw IllegalAccessException("observeServices called on a remote data source")
    }

    override fun storeServices(customerNr: Long, model: ServicesModel) {
        throw IllegalAccessException("storeServices called on a remote data source")
    }

    override fun deleteServices(customerNr: Long) {
        throw IllegalAccessException("deleteServices called on a remote data source")
    }

    override fun deleteAll() {
        throw IllegalAccessException("deleteAll called on a remote data source")
    }

    /**
     * This follows the same pattern as `fetchServices`, keyed by TV package id, and falls back to
     * `TVChannelsModel.NoData` on `EOFException`.
     */
    override suspend fun fetchTVChannels(tvPackageId: String): TVChannelsModel {
        return try {
            provider.fetchTVChannels(tvPackageId).toTVChannelsModel()
        } catch (eof: EOFException) {
            // An EOFException while reading the response is treated as having no data
            TVChannelsModel.NoData
        }
    }

    override fun observeTVChannels(tvPackageId: String): Flow<LocalResult<TVChannelsModel>?> {
        throw IllegalAccessException("observeTVChannels called on a remote data source")
    }

    override fun storeTVChannels(tvPackageId: String, model: TVChannelsModel) {
        throw IllegalAccessException("storeTVChannels called on a remote data source")
    }

    override fun deleteTVChannels(tvPackageId: String) {
        throw IllegalAccessException("deleteTVChannels called on a remote data source")
    }

    override fun deleteAllTVChannels() {
        throw IllegalAccessException("deleteAllTVChannels called on a remote data source")
    }

    /**
     * Unlike the other two fetches, this one catches nothing, so an `EOFException` from the
     * provider goes to the caller instead of becoming an empty model.
     */
    override suspend fun fetchSplitPayments(customerNr: Long): SplitPaymentsModel {
        return provider.fetchSplitPayments(customerNr = customerNr)
            .toSplitPaymentsModel()
    }

    /**
     * Like the services and TV channel methods, the split payments observe, store and delete calls
     * throw instead of touching any storage.
     */
    override fun observeSplitPayments(customerNr: Long): Flow<LocalResult<SplitPaymentsModel>?> {
        throw IllegalAccessException("observeSplitPayments called on a remote data source")
    }

    override fun storeSplitPayments(customerNr: Long, model: SplitPaymentsModel) {
        throw IllegalAccessException("storeSplitPayments called on a remote data source")
    }

    override fun deleteSplitPayments(customerNr: Long) {
        throw IllegalAccessException("deleteSplitPayments called on a remote data source")
    }

    override fun deleteAllSplitPayments() {
        throw IllegalAccessException("deleteAllSplitPayments called on a remote data source")
    }
}
