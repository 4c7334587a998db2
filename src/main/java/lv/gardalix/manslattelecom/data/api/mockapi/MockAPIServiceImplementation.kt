/*
 * Implements ContractsProvider on top of MockAPI, and getConfirmationPage is the only method that
 * does real work. Every other method throws IllegalStateException as soon as it is called, so a
 * caller given this service must not use the contract, consent, permission or installation calls.
 * getConfirmationPage always returns a ConfirmationPageResponse whose status and statusCode come
 * from the HTTP result. When there is no usable body, it builds an empty instance by reflection.
 */
package lv.gardalix.manslattelecom.data.api.mockapi

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.confirmationpage.ConfirmationPageResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractDataResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractsResponse
import lv.gardalix.manslattelecom.data.responses.contracts.TimeTableResponse
import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel

class MockAPIServiceImplementation(
    private val mockAPI: MockAPI
) : MockAPIService {

    /**
     * Throws synchronously when called, before any Single exists, so the error does not reach
     * subscribers through onError.
     */
    override fun getContracts(customerNr: Long, language: String): Single<ContractsResponse> {
        throw IllegalStateException("getContracts is not implemented with Mock API")
    }

    override fun getContract(customerNr: Long, contractId: String): Single<ContractResponse> {
        throw IllegalStateException("getContract is not implemented with Mock API")
    }

    override fun approveContract(contractId: String, customerNr: Long): Single<ContractDataResponse> {
        throw IllegalStateException("approveContract is not implemented with Mock API")
    }

    override fun approveContracts(contractIds: List<String>, customerNr: Long): Completable {
        throw IllegalStateException("approveContracts is not implemented with Mock API")
    }

    override fun updatePermissions(customerNr: Long, id: String, permissionsMap: HashMap<String, Boolean>): Completable {
        throw IllegalStateException("updatePermissions is not implemented with Mock API")
    }

    override suspend fun updateContractConsent(customerNr: Long, consentData: ContractConsentData) {
        throw IllegalStateException("updateContractConsent is not implemented with Mock API")
    }

    override suspend fun getInstallationTimeTable(orderNumber: String, startDate: String): TimeTableResponse {
        throw IllegalStateException("getInstallationTimeTable is not implemented with Mock API")
    }

    override suspend fun makeReservation(requestModel: ServiceInstallationRequestModel): BaseRetrofitResponseV2 {
        throw IllegalStateException("makeReservation is not implemented with Mock API")
    }

    /**
     * customerNumber, orderNumber, alertFlow and language are not used; the mock endpoint takes no
     * parameters.
     */
    override suspend fun getConfirmationPage(customerNumber: String, orderNumber: String, alertFlow: Boolean, language: String): ConfirmationPageResponse {
        val response = mockAPI.getConfirmationPage()
        // All three fallback paths create the object with Class.newInstance, which needs an
        // accessible no-argument constructor on ConfirmationPageResponse.
        return if (response.isSuccessful) {
            // Retrofit gives a null body for 204. This branch treats that case as a normal
            // response and keeps the status derived from the code.
            if (response.code() == 204) {
                // No content: build an empty response carrying the status
                ConfirmationPageResponse::class.java.newInstance().apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                }
            } else {
                response.body()?.apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                } ?: ConfirmationPageResponse::class.java.newInstance().apply {
                    status = ResponseStatus.Error
                    statusCode = response.code()
                }
            }
        } else {
            // For a non-2xx code, for example 500, the result is an empty instance with status
            // fromResponseCode(500) and statusCode 500.
            ConfirmationPageResponse::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(response.code())
                statusCode = response.code()
            }
        }
    }

}
