/*
 * Implements ContractDataSource by handing each lookup, approval, permission, timetable and
 * reservation call directly to the injected ContractDataProvider and returning its Single or
 * Completable unchanged, with nothing cached or transformed here. Storing a contract list and
 * removing an order are not served by this class: both throw IllegalAccessException, so callers
 * must send those calls to another ContractDataSource implementation.
 */
package lv.gardalix.manslattelecom.repository.contract.remote

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.network.contracts.ContractDataProvider
import lv.gardalix.manslattelecom.network.contracts.ContractsListResponse
import lv.gardalix.manslattelecom.repository.contract.ContractDataSource
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.ContractResponse
import lv.gardalix.manslattelecom.web.response.PermissionResponse
import lv.gardalix.manslattelecom.web.response.TimeTableResponse

class ContractRemoteDataSource(private val provider: ContractDataProvider) : ContractDataSource {
    override fun getContractList(customerNr: Long): Single<ContractsListResponse> = provider.getContractList(customerNr)

    override fun getContract(customerNr: Long, contractId: String): Single<ContractResponse> = provider.getContract(customerNr, contractId)

    override fun approveContract(contractId: String, customerNr: Long): Single<Contract> = provider.approveContract(contractId, customerNr)

    override fun getPermissions(): Single<PermissionResponse> = provider.getPermissions()

    /**
     * The caller's HashMap reference is passed on as is, so the provider sees the same map object.
     */
    override fun updatePermissions(customerNr: Long, id: String, permissionsMap: HashMap<String, Boolean>): Completable = provider.updatePermissions(customerNr, id, permissionsMap)

    override fun getInstallationTimeTable(orderNumber: String, startDate: String): Single<TimeTableResponse> = provider.getInstallationTimeTable(orderNumber, startDate)

    override fun makeReservation(requestModel: ServiceInstallationRequestModel): Single<BaseRetrofitResponseV2> = provider.makeReservation(requestModel)

    @Throws(IllegalAccessException::class)
    override fun storeContractList(customerNr: Long, response: ContractsListResponse) { throw IllegalAccessException("storeContractList called on a remote data source") }

    /**
     * Being suspend, it throws inside the calling coroutine as soon as it runs, and the exception
     * propagates to that coroutine.
     */
    override suspend fun removeOrder(customerNr: Long, orderNumber: String) { throw IllegalAccessException("removeOrder called on a remote data source") }
}
