/*
 * Declares the contract operations shared by a cache source and a network source;
 * ContractRepository takes two instances and picks one per operation. Most calls return an RxJava
 * Single or Completable, while removeOrder suspends and storeContractList runs directly.
 */
package lv.gardalix.manslattelecom.repository.contract

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.network.contracts.ContractsListResponse
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.ContractResponse
import lv.gardalix.manslattelecom.web.response.PermissionResponse
import lv.gardalix.manslattelecom.web.response.TimeTableResponse

interface ContractDataSource {

    /**
     * In the local implementation this fails when no fresh cached list exists, and the repository
     * treats that failure as a cue to fetch remotely.
     */
    fun getContractList(customerNr: Long): Single<ContractsListResponse>
    fun getContract(customerNr: Long, contractId: String): Single<ContractResponse>
    @Throws(IllegalAccessException::class)
    fun approveContract(contractId: String, customerNr: Long): Single<Contract>
    fun getPermissions(): Single<PermissionResponse>
    @Throws(IllegalAccessException::class)
    fun updatePermissions(customerNr: Long, id: String, permissionsMap: HashMap<String, Boolean>): Completable
    fun getInstallationTimeTable(orderNumber: String, startDate: String): Single<TimeTableResponse>
    fun makeReservation(requestModel: ServiceInstallationRequestModel): Single<BaseRetrofitResponseV2>
    suspend fun removeOrder(customerNr: Long, orderNumber: String )
    /**
     * The repository calls this after a successful remote fetch, and the local removeOrder calls
     * it to rewrite the cache.
     */
    @Throws(IllegalAccessException::class)
    fun storeContractList(customerNr: Long, response: ContractsListResponse)
}
