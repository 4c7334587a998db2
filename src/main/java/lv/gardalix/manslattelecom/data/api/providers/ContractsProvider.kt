/*
 * A contract for listing and approving contracts, updating permissions and consent, scheduling
 * installation, and fetching the confirmation page. It mixes RxJava Single and Completable calls
 * with suspending ones, so callers need both styles. MockAPIServiceImplementation implements it,
 * and there every method except getConfirmationPage throws.
 */
package lv.gardalix.manslattelecom.data.api.providers

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.data.responses.confirmationpage.ConfirmationPageResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractDataResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractsResponse
import lv.gardalix.manslattelecom.data.responses.contracts.TimeTableResponse
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel

interface ContractsProvider {

    fun getContracts(customerNr: Long, language: String): Single<ContractsResponse>

    fun getContract(customerNr: Long, contractId: String): Single<ContractResponse>

    fun approveContract(contractId: String, customerNr: Long): Single<ContractDataResponse>

    /**
     * A Completable reports only completion or failure, unlike approveContract, which returns
     * contract data.
     */
    fun approveContracts(contractIds: List<String>, customerNr: Long): Completable

    /**
     * The map type is fixed to java.util.HashMap of String to Boolean, so callers must pass that
     * concrete type.
     */
    fun updatePermissions(customerNr: Long, id: String, permissionsMap: HashMap<String, Boolean>): Completable

    /**
     * Returns nothing; success is signalled only by returning normally.
     */
    suspend fun updateContractConsent(customerNr: Long, consentData: ContractConsentData)

    suspend fun getInstallationTimeTable(orderNumber: String, startDate: String): TimeTableResponse

    suspend fun makeReservation(requestModel: ServiceInstallationRequestModel): BaseRetrofitResponseV2

    /**
     * alertFlow and language belong to the contract even though the mock implementation does not
     * send them.
     */
    suspend fun getConfirmationPage(customerNumber: String, orderNumber: String, alertFlow: Boolean, language: String): ConfirmationPageResponse

}
