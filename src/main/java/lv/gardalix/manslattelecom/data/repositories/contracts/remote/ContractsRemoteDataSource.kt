/*
 * Implements ContractsDataSource over ContractsProvider. Rx reads map provider replies through the
 * contract mappers inside the stream, so a mapping failure arrives as an error of the Single. Rx
 * writes return the provider's Completable unchanged. Consent, timetable and reservation calls are
 * suspend functions that run in the caller's coroutine. The reservation result comes from the
 * reply's status and its numeric statusCode.
 */
package lv.gardalix.manslattelecom.data.repositories.contracts.remote

import io.reactivex.Completable
import io.reactivex.Single
import java.util.HashMap
import lv.gardalix.manslattelecom.data.api.providers.ContractsProvider
import lv.gardalix.manslattelecom.data.mappers.contracts.toContractModel
import lv.gardalix.manslattelecom.data.mappers.contracts.toContractsModel
import lv.gardalix.manslattelecom.data.mappers.contracts.toTimeTableModel
import lv.gardalix.manslattelecom.data.repositories.contracts.ContractsDataSource
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.models.contracts.MakeReservationStatus
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableModel

/**
 * Contracts from the backend. Storing is the local source's job.
 */
class ContractsRemoteDataSource(
    private val provider: ContractsProvider
) : ContractsDataSource {

    companion object {
        /**
         * Compared with the reply's statusCode in makeReservation.
         */
        private const val STATUS_CODE_TIME_SLOT_TAKEN = 412
    }

    /**
     * customerNr and language are passed through unchanged; conversion happens in map, downstream
     * of the provider.
     */
    override fun getContracts(customerNr: Long, language: String): Single<ContractsModel> =
        provider.getContracts(customerNr, language).map { it.toContractsModel() }

    /**
     * This is a plain function, so misuse shows up as a thrown exception at the call site, not as
     * a failed stream.
     */
    override fun storeContracts(customerNr: Long, language: String, model: ContractsModel) {
        // Callers must send storing to the local source; this line is reached on every call.
        throw IllegalAccessException("storeContracts called on a remote data source")
    }

    // A reply without a contract fails the Single.
    override fun getContract(customerNr: Long, contractId: String): Single<ContractModel> =
        provider.getContract(customerNr, contractId).map { it.toContractModel() ?: throw NoSuchElementException("No contract $contractId") }

    // HTTP errors (409 already approved, 451 not the user's) reach the caller as HttpException.
    override fun approveContract(contractId: String, customerNr: Long): Single<ContractModel> =
        provider.approveContract(contractId, customerNr).map { it.toContractModel() }

    /**
     * Nothing is mapped, so completion and errors are exactly the provider's.
     */
    override fun approveContracts(contractIds: List<String>, customerNr: Long): Completable =
        provider.approveContracts(contractIds, customerNr)

    /**
     * The map is sent as is; callers holding another Map type must copy it into a HashMap.
     */
    override fun updatePermissions(customerNr: Long, id: String, permissionsMap: HashMap<String, Boolean>): Completable =
        provider.updatePermissions(customerNr, id, permissionsMap)

    /**
     * The return type is whatever the provider returns.
     */
    override suspend fun updateContractConsent(customerNr: Long, consentData: ContractConsentData) =
        provider.updateContractConsent(customerNr, consentData)

    /**
     * Both arguments stay strings, so any date format checking is left to the provider or the
     * backend.
     */
    override suspend fun getInstallationTimeTable(orderNumber: String, startDate: String): TimeTableModel =
        provider.getInstallationTimeTable(orderNumber, startDate).toTimeTableModel()

    // Only 412 means the slot is taken; any other failure is an error.
    override suspend fun makeReservation(requestModel: ServiceInstallationRequestModel): MakeReservationStatus =
        provider.makeReservation(requestModel).let {
            // Branch order matters: status is checked first, so a reply with status Empty and
            // statusCode 412 still counts as ReservationMade.
            when {
                // Empty counts as success, so a reply without a body still means the reservation
                // was made.
                it.status == ResponseStatus.Success || it.status == ResponseStatus.Empty -> MakeReservationStatus.ReservationMade
                // Reached only when the status is neither Success nor Empty.
                it.statusCode == STATUS_CODE_TIME_SLOT_TAKEN -> MakeReservationStatus.TimeSlotTaken
                else -> MakeReservationStatus.Error
            }
        }
}
