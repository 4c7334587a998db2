/*
 * Keeps a short-lived local copy of a customer's contracts list, stored as JSON in a database row
 * under a key built from the customer number and language. storeContracts writes the row with the
 * current time, and getContracts reads it back only while it is younger than TimeToLive. Every
 * other operation of ContractsDataSource throws IllegalAccessException, so a caller must send
 * approvals, consents, timetables, reservations and single-contract lookups to another source.
 */
package lv.gardalix.manslattelecom.data.repositories.contracts.local

import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.serialization.json.Json
import lv.gardalix.manslattelecom.data.database.contracts.ContractsDao
import lv.gardalix.manslattelecom.data.database.contracts.entities.ContractsEntity
import lv.gardalix.manslattelecom.data.repositories.contracts.ContractsDataSource
import lv.gardalix.manslattelecom.data.utils.getNow
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.models.contracts.MakeReservationStatus
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableModel

class ContractsLocalDataSource(
    private val contractsDao: ContractsDao
) : ContractsDataSource {
    companion object{
        /**
         * Measured in the same units as getNow() and createdAt; the value is 600.
         */
        private const val TimeToLive = 10*60 // 10 minutes
    }
    override fun getContracts(customerNr: Long, language: String): Single<ContractsModel> {
        // The key must match the one built in storeContracts; for example, customer 12345 with
        // language "lv" reads and writes "12345-lv", so each language is cached separately.
        return contractsDao.getContracts("$customerNr-$language")
            .flatMap {contractsEntity ->
            val now = getNow()
            // A row whose age is exactly TimeToLive already counts as stale, because the
            // comparison is strict.
            if (now-contractsEntity.createdAt < TimeToLive){
                // The stored string is decoded with the same serializer that storeContracts used
                // to encode it, so changes to ContractsModel's fields affect rows that are already
                // cached.
                Single.just(Json.decodeFromString(ContractsModel.serializer(), contractsEntity.data))
            }else{
                // A stale row is handed to deleteContracts, and the Single then fails, so the
                // caller sees the same error path as when nothing is cached.
                contractsDao.deleteContracts(contractsEntity)
                Single.error(Throwable("Cache was stale"))
            }
        }
    }

    /**
     * This source can only serve the cached list, so each write or detail call below throws at
     * once, before it returns any Single, Completable or suspend result.
     */
    @Throws(IllegalAccessException::class)
    override fun approveContract(contractId: String, customerNr: Long): Single<ContractModel> {
        throw IllegalAccessException("approveContract called on a local data source")
    }

    override fun approveContracts(contractIds: List<String>, customerNr: Long): Completable {
        throw IllegalAccessException("approveContracts called on a local data source")
    }

    @Throws(IllegalAccessException::class)
    override fun updatePermissions(
        customerNr: Long,
        id: String,
        permissionsMap: HashMap<String, Boolean>
    ): Completable {
        throw IllegalAccessException("updatePermissions called on a local data source")
    }

    override suspend fun updateContractConsent(customerNr: Long, consentData: ContractConsentData) {
        throw IllegalAccessException("updateContractConsent called on a local data source")
    }

    override suspend fun getInstallationTimeTable(orderNumber: String, startDate: String): TimeTableModel {
        throw IllegalAccessException("getInstallationTimeTable called on a local data source")
    }

    override suspend fun makeReservation(requestModel: ServiceInstallationRequestModel): MakeReservationStatus {
        throw IllegalAccessException("makeReservation called on a local data source")
    }

    override fun getContract(customerNr: Long, contractId: String): Single<ContractModel> {
        throw IllegalAccessException("getContract called on a local data source")
    }

    /**
     * The getNow() stamp written here is the createdAt value that getContracts later uses to
     * measure age, so each store restarts the TimeToLive window for that customer and language.
     */
    override fun storeContracts(customerNr: Long, language: String, model: ContractsModel) {
        contractsDao.insertContracts(
            ContractsEntity(
                "$customerNr-$language",
                getNow(),
                Json.encodeToString(ContractsModel.serializer(), model)
            )
        )
    }
}
