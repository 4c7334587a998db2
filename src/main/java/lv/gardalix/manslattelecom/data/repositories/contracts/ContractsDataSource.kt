/*
 * Declares the operations a contracts source must offer, mixing RxJava Single and Completable
 * calls with suspending ones. The repository holds two instances, one remote and one local. It
 * uses getContracts on both and storeContracts only on the local one, and sends the remaining
 * calls to the remote instance.
 */
package lv.gardalix.manslattelecom.data.repositories.contracts

import io.reactivex.Completable
import io.reactivex.Single
import java.util.HashMap
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.models.contracts.MakeReservationStatus
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableModel

interface ContractsDataSource {

    fun getContracts(
        customerNr: Long,
        language: String
    ): Single<ContractsModel>

    /**
     * Called synchronously from the repository's success callback, so an exception thrown here
     * turns the remote result into ContractsModel.Error.
     */
    fun storeContracts(
        customerNr: Long,
        language: String,
        model: ContractsModel
    )

    fun getContract(
        customerNr: Long,
        contractId: String
    ): Single<ContractModel>

    @Throws(IllegalAccessException::class)
    fun approveContract(contractId: String, customerNr: Long): Single<ContractModel>

    /**
     * Takes a list of ids and reports only completion, unlike approveContract, which returns the
     * approved contract.
     */
    fun approveContracts(contractIds: List<String>, customerNr: Long): Completable

    @Throws(IllegalAccessException::class)
    fun updatePermissions(
        customerNr: Long,
        id: String,
        permissionsMap: HashMap<String, Boolean>
    ): Completable

    suspend fun updateContractConsent(customerNr: Long, consentData: ContractConsentData)

    suspend fun getInstallationTimeTable(orderNumber: String, startDate: String): TimeTableModel

    suspend fun makeReservation(requestModel: ServiceInstallationRequestModel): MakeReservationStatus
}
