/*
 * Declares the contract operations as RxJava sources. Each read or action returns a Single that
 * emits one response or an error, while the permission update returns a Completable.
 */
package lv.gardalix.manslattelecom.network.contracts

import io.reactivex.Completable
import io.reactivex.Single
import java.util.HashMap
import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.ContractResponse
import lv.gardalix.manslattelecom.web.response.PermissionResponse
import lv.gardalix.manslattelecom.web.response.TimeTableResponse

interface ContractDataProvider {
    fun getContractList(customerNr: Long): Single<ContractsListResponse>
    fun getContract(customerNr: Long, contractId: String): Single<ContractResponse>
    fun getPermissions(): Single<PermissionResponse>
    fun approveContract(contractId: String, customerNr: Long): Single<Contract>
    fun makeReservation(requestModel: ServiceInstallationRequestModel): Single<BaseRetrofitResponseV2>
    fun getInstallationTimeTable(orderNumber: String, startDate: String): Single<TimeTableResponse>
    /**
     * Keys are Strings and values are Booleans; the call emits no payload, so callers learn only
     * of completion or an error.
     */
    fun updatePermissions(customerNr: Long, id: String, permissionsMap: HashMap<String, Boolean>): Completable
}
