/*
 * Caches services, TV channel and split payment data as JSON text in database rows through
 * ServicesDao, and stamps each row with getNow() when it is written. The observe methods map the
 * DAO's row flows back to domain models wrapped in LocalResult. Their shouldRefresh flag marks a
 * cached value that is an Error or older than TimeToLive. The store methods are the write side of
 * that loop, while the fetch methods throw, so network loading has to come from another
 * ServicesDataSource.
 */
package lv.gardalix.manslattelecom.data.repositories.services.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.database.services.ServicesDao
import lv.gardalix.manslattelecom.data.database.services.entities.ServicesEntity
import lv.gardalix.manslattelecom.data.database.services.entities.SplitPaymentsEntity
import lv.gardalix.manslattelecom.data.database.services.entities.TVChannelsEntity
import lv.gardalix.manslattelecom.data.repositories.services.ServicesDataSource
import lv.gardalix.manslattelecom.data.utils.getNow
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel

class ServicesLocalDataSource(
    private val servicesDao: ServicesDao
) : ServicesDataSource {

    /**
     * Always throws IllegalAccessException, because this source only serves cached rows: callers
     * read through observeServices and write through storeServices.
     */
    override suspend fun fetchServices(customerNr: Long): ServicesModel {
        throw IllegalAccessException("fetchServices called on a local data source")
    }

    override fun observeServices(customerNr: Long): Flow<LocalResult<ServicesModel>?> {
        // A missing row is emitted as null rather than as a LocalResult, so collectors can tell an
        // absent cache from a cached value.
        return servicesDao.observeServices(customerNr).map { entity ->
            entity ?: return@map null
            // Any decode failure, such as stored text that does not match the ServicesModel shape,
            // falls back to NoData. NoData is not Error, so such a row is refreshed only once it
            // ages past TimeToLive.
            val model = entity.data.runCatching {
                Json.decodeFromString(ServicesModel.serializer(), entity.data)
            }.getOrDefault(ServicesModel.NoData)

            // Example: a row created at 1000 and read when getNow() is 1901 has age 901 > 900, so
            // shouldRefresh is true. At 1900 the strict comparison keeps it false.
            LocalResult(
                result = model,
                shouldRefresh = model is ServicesModel.Error || getNow() - entity.created > TimeToLive
            )
        }
    }

    override fun storeServices(customerNr: Long, model: ServicesModel) {
        // The row gets a fresh getNow() timestamp, which restarts its age for the TimeToLive
        // check.
        servicesDao.storeServices(
            ServicesEntity(
                customerId = customerNr,
                created = getNow(),
                data = Json.encodeToString(ServicesModel.serializer(), model)
            )
        )
    }

    override fun deleteServices(customerNr: Long) {
        servicesDao.deleteServices(customerNr)
    }

    override fun deleteAll() {
        servicesDao.deleteAll()
    }

    /**
     * Throws like fetchServices, so TV channel data only enters this source through
     * storeTVChannels.
     */
    override suspend fun fetchTVChannels(tvPackageId: String): TVChannelsModel {
        throw IllegalAccessException("fetchTVChannels called on a local data source")
    }

    override fun observeTVChannels(tvPackageId: String): Flow<LocalResult<TVChannelsModel>?> {
        // Follows the same null, fallback and refresh rules as observeServices, keyed by TV
        // package id and aged from createdAt.
        return servicesDao.observeTVChannels(tvPackageId).map { entity ->
            entity ?: return@map null
            val model = entity.data.runCatching {
                Json.decodeFromString(TVChannelsModel.serializer(), entity.data)
            }.getOrDefault(TVChannelsModel.NoData)

            LocalResult(
                result = model,
                shouldRefresh = model is TVChannelsModel.Error || getNow() - entity.createdAt > TimeToLive
            )
        }
    }

    override fun storeTVChannels(tvPackageId: String, model: TVChannelsModel) {
        servicesDao.storeTVChannels(
            TVChannelsEntity(
                tvPackageId = tvPackageId,
                createdAt = getNow(),
                data = Json.encodeToString(TVChannelsModel.serializer(), model)
            )
        )
    }

    override fun deleteTVChannels(tvPackageId: String) {
        servicesDao.deleteTVChannels(tvPackageId)
    }

    override fun deleteAllTVChannels() {
        servicesDao.deleteAllTVChannels()
    }

    override suspend fun fetchSplitPayments(customerNr: Long): SplitPaymentsModel {
        throw IllegalAccessException("fetchSplitPayments called on a local data source")
    }

    override fun observeSplitPayments(customerNr: Long): Flow<LocalResult<SplitPaymentsModel>?> {
        // Uses the same pattern again, keyed by customer number.
        return servicesDao.observeSplitPayments(customerNr).map { entity ->
            entity ?: return@map null
            val model = entity.data.runCatching {
                Json.decodeFromString(SplitPaymentsModel.serializer(), entity.data)
            }.getOrDefault(SplitPaymentsModel.NoData)

            LocalResult(
                result = model,
                shouldRefresh = model is SplitPaymentsModel.Error || getNow() - entity.createdAt > TimeToLive
            )
        }
    }

    override fun storeSplitPayments(customerNr: Long, model: SplitPaymentsModel) {
        servicesDao.storeSplitPayments(
            SplitPaymentsEntity(
                customerNr = customerNr,
                createdAt = getNow(),
                data = Json.encodeToString(SplitPaymentsModel.serializer(), model)
            )
        )
    }

    override fun deleteSplitPayments(customerNr: Long) {
        servicesDao.deleteSplitPayments(customerNr)
    }

    override fun deleteAllSplitPayments() {
        servicesDao.deleteAllSplitPayments()
    }

    companion object {
        /**
         * This is 900 in whatever unit getNow() returns, because it is compared against getNow()
         * minus the stored timestamp.
         */
        private const val TimeToLive = 15 * 60
    }
}
