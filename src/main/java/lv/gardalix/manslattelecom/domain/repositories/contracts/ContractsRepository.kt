/*
 * Declares contract operations in two styles. Listing, fetching and approving contracts and
 * updating permissions return RxJava Single or Completable values that deliver their results on
 * subscription. Reservations, installation timetables and consent updates are suspend functions
 * instead, so callers must use the mechanism that matches each method.
 */
package lv.gardalix.manslattelecom.domain.repositories.contracts

import io.reactivex.Completable
import io.reactivex.Single
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.models.contracts.MakeReservationStatus
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableModel

interface ContractsRepository {

    fun getContractList(customerNr: Long, isForced: Boolean): Single<ContractsModel>
    fun getContract(customerNr: Long, contractId: String): Single<ContractModel>

    /**
     * The Throws annotation makes Java callers handle the checked IllegalAccessException; Kotlin
     * callers are not forced to catch it.
     */
    @Throws(IllegalAccessException::class)
    fun approveContract(contractId: String, customerNr: Long): Single<ContractModel>

    fun approveContracts(contractIds: List<String>, customerNr: Long): Completable
    suspend fun makeReservation(requestModel: ServiceInstallationRequestModel):MakeReservationStatus

    suspend fun getInstallationTimeTable(orderNumber: String, startDate:String): TimeTableModel

    @Throws(IllegalAccessException::class)
    fun updatePermissions(
        customerNr: Long,
        id: String,
        permissionsMap: HashMap<String, Boolean>
    ): Completable

    /**
     * Returns Unit, so success is signalled only by returning without throwing.
     */
    suspend fun updateContractConsent(
        customerNr: Long,
        consentData: ContractConsentData
    )
}
