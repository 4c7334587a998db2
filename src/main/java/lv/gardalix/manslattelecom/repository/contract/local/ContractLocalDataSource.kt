/*
 * Implements the contract data source as a per-customer cache of contract list responses, stored
 * through ContractDao as Gson JSON with a creation time. A read returns the cached response only
 * while it is younger than CACHE_LIFETIME; otherwise it deletes the row and fails. removeOrder
 * edits a cached list by reading it, filtering it and writing it back. The remote-only operations
 * throw IllegalAccessException as soon as they are called.
 */
package lv.gardalix.manslattelecom.repository.contract.local

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.model.contract.Order
import lv.gardalix.manslattelecom.network.contracts.ContractsListResponse
import lv.gardalix.manslattelecom.repository.contract.ContractDataSource
import lv.gardalix.manslattelecom.storage.contract.ContractDao
import lv.gardalix.manslattelecom.storage.contract.entities.ContractEntity
import lv.gardalix.manslattelecom.storage.now
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.util.DateTimeSerializer
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.ContractResponse
import lv.gardalix.manslattelecom.web.response.PermissionResponse
import lv.gardalix.manslattelecom.web.response.TimeTableResponse

import org.joda.time.DateTime

class ContractLocalDataSource(
    private val contractDao: ContractDao
): ContractDataSource {

    companion object {
        /**
         * This is 7200 in the units of now and createdAt; for example, an age of 7199 is served
         * from the cache and an age of 7200 is stale.
         */
        private const val CACHE_LIFETIME = 2 * 60 * 60 // 2 hrs
    }

    /**
     * The same instance serializes on store and parses on read, so Joda DateTime fields round-trip
     * through one adapter.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeSerializer())
            .create()
    }

    override fun getContractList(customerNr: Long) =
        contractDao.getContractList(customerNr).flatMap {
            if (now - it.createdAt < CACHE_LIFETIME)
                Single.just(gson.fromJson(it.data, ContractsListResponse::class.java))
            else {
                // The stale row is deleted before the error is emitted, so a later read does not
                // find it again.
                contractDao.deleteContractList(it)
                Single.error(Throwable("Cache was stale"))
            }
        }

    /**
     * This throws at call time instead of returning a failed Single, so the exception escapes
     * before any Rx error handling.
     */
    override fun getContract(customerNr: Long, contractId: String): Single<ContractResponse> =
        throw IllegalAccessException("getContract called on a local data source")

    @Throws(IllegalAccessException::class)
    override fun approveContract(contractId: String, customerNr: Long): Single<Contract> =
        throw IllegalAccessException("approveContract called on a local data source")

    override fun getPermissions(): Single<PermissionResponse> =
        throw IllegalAccessException("getPermissions called on a local data source")

    @Throws(IllegalAccessException::class)
    override fun updatePermissions(customerNr: Long, id: String, permissionsMap: HashMap<String, Boolean>): Completable =
        throw IllegalAccessException("updatePermissions called on a local data source")

    override fun getInstallationTimeTable(orderNumber: String, startDate: String): Single<TimeTableResponse> =
        throw IllegalAccessException("getInstallationTimeTable called on a local data source")

    override fun makeReservation(requestModel: ServiceInstallationRequestModel): Single<BaseRetrofitResponseV2> =
        throw IllegalAccessException("makeReservation called on a local data source")

    override fun storeContractList(customerNr: Long, response: ContractsListResponse) =
        contractDao.insertContractList(
            ContractEntity(customerNr, now, gson.toJson(response))
        )


    override suspend fun removeOrder(customerNr: Long, orderNumber: String) {
        // Blocks the calling thread on the cache read. A stale or missing entry becomes null
        // through onErrorComplete, and the method then returns without writing.
        val contractList = getContractList(customerNr).toMaybe().onErrorComplete().blockingGet() ?: return
        val cachedData = contractList?.data ?: return

        val promptedList = mutableListOf<Order>()

        cachedData.ordersList.forEach {
            if (it.orderNumber != orderNumber) promptedList.add(it)
        }

        // The list is re-stored with a fresh now, so the cache lifetime restarts even when no
        // order matched; for example, removing B from orders A and B caches only A.
        storeContractList(customerNr, contractList.copy(data = cachedData.copy(ordersList = promptedList)))
    }
}
