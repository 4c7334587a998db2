/*
 * Serves contract data by combining a local cache source with a remote source. Contract lists come
 * from the cache unless a refresh is forced, and the network is used when the cache fails;
 * successful network lists are written back to the cache. Every other operation goes straight to
 * one source: removeOrder to the local one, the rest to the remote one.
 */
package lv.gardalix.manslattelecom.repository.contract

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.contracts.ContractsListResponse
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.ContractResponse
import lv.gardalix.manslattelecom.web.response.PermissionResponse
import lv.gardalix.manslattelecom.web.response.TimeTableResponse

class ContractRepository(
    private val localData: ContractDataSource,
    private val remoteData: ContractDataSource
) {

    fun getContractList(customerNr: Long, isForced: Boolean): Single<ContractsListResponse> =
        if (isForced) getRemoteContractList(customerNr) else getLocalContractList(customerNr)

    /**
     * Errors in this chain are sent to Crashlytics and replaced by a response with status ERROR. A
     * throw from storeContractList inside doOnSuccess ends up there too. Only a SUCCESS status is
     * cached, so an error body never replaces a cached list.
     */
    private fun getRemoteContractList(customerNr: Long): Single<ContractsListResponse> =
        remoteData.getContractList(customerNr)
            .doOnSuccess { response ->
                if (response.status == ResponseStatus.SUCCESS) {
                    localData.storeContractList(customerNr, response)
                }
            }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
            .onErrorReturnItem(getErrorResponse())

    /**
     * Any local failure, such as a stale or missing entry, starts a remote fetch, which also
     * refills the cache.
     */
    private fun getLocalContractList(customerNr: Long): Single<ContractsListResponse> =
        localData.getContractList(customerNr).onErrorResumeNext { getRemoteContractList(customerNr) }

    private fun getErrorResponse() : ContractsListResponse {
        val response = ContractsListResponse()
        response.status = ResponseStatus.ERROR
        return response
    }

    fun getContract(customerNr: Long, contractId: String): Single<Contract> =
        remoteData.getContract(customerNr, contractId).map {
            // A non-SUCCESS status, or SUCCESS with null data, gives an empty Contract(). Stream
            // errors are not caught here and still reach the subscriber.
            if (it.status == ResponseStatus.SUCCESS && it.data != null) it.data else Contract()
        }

    @Throws(IllegalAccessException::class)
    fun approveContract(contractId: String, customerNr: Long) = remoteData.approveContract(contractId, customerNr)

    fun getPermissions() = remoteData.getPermissions()
    @Throws(IllegalAccessException::class)
    fun updatePermissions(customerNr: Long, id: String, permissionsMap: HashMap<String, Boolean>) =
        remoteData.updatePermissions(customerNr, id, permissionsMap)
    fun getInstallationTimeTable(orderNumber: String, startDate: String) = remoteData.getInstallationTimeTable(orderNumber, startDate)
    fun makeReservation(requestModel: ServiceInstallationRequestModel) = remoteData.makeReservation(requestModel)
    suspend fun removeOrder(customerNr: Long, orderNumber: String) = localData.removeOrder(customerNr, orderNumber)
}
