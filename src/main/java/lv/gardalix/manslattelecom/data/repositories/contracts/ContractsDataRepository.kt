/*
 * Serves contract data, choosing between a remote and a local source for the contract list and
 * sending every other call to the remote source only. A forced list request goes to the remote
 * source and stores each successful data result locally. An unforced one reads the local source
 * first and takes the remote path when that read fails. The selected language is fetched once per
 * list request and passed to both sources and to the store call, so the stored copy uses the same
 * customer number and language as the read.
 */
package lv.gardalix.manslattelecom.data.repositories.contracts

import io.reactivex.Completable
import io.reactivex.Single
import java.util.HashMap
import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.models.contracts.MakeReservationStatus
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableModel
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository

class ContractsDataRepository constructor(
    private val remoteData: ContractsDataSource,
    private val localData: ContractsDataSource,
    private val localeConfigurationManager: LocaleConfigurationManager
) : ContractsRepository {

    override fun getContractList(
        customerNr: Long,
        isForced: Boolean
    ): Single<ContractsModel> {
        // Read once here so the local read, any remote fallback and the store call all use the
        // same language, even if the selection changes during the request.
        val language = localeConfigurationManager.getSelectedLanguage()
        return if (isForced) getRemoteContractList(customerNr, language)
        else getLocalContractList(customerNr, language)
    }

    // Successful remote results are cached in the local source
    private fun getRemoteContractList(customerNr: Long, language: String): Single<ContractsModel> =
        remoteData.getContracts(customerNr, language)
            .doOnSuccess {
                // Only ContractsModel.Data is stored. An Error or any other variant passes through
                // without touching the local copy, so a failed refresh leaves what was stored
                // earlier in place.
                if (it is ContractsModel.Data) localData.storeContracts(
                    customerNr,
                    language,
                    model = it
                )
            }
            .onErrorReturnItem(ContractsModel.Error)
            .doOnError {
                it.printStackTrace()
            }

    // Falls back to the remote source when the local one fails
    private fun getLocalContractList(customerNr: Long, language: String): Single<ContractsModel> =
        localData.getContracts(customerNr, language)
            .onErrorResumeNext { getRemoteContractList(customerNr, language) }

    /**
     * Single contracts, approvals, permissions, consent and installation scheduling bypass the
     * local source entirely.
     */
    override fun getContract(customerNr: Long, contractId: String): Single<ContractModel> =
        remoteData.getContract(customerNr, contractId)

    @Throws(IllegalAccessException::class)
    override fun approveContract(contractId: String, customerNr: Long): Single<ContractModel> =
        remoteData.approveContract(contractId, customerNr)

    override fun approveContracts(contractIds: List<String>, customerNr: Long): Completable =
        remoteData.approveContracts(contractIds, customerNr)

    @Throws(IllegalAccessException::class)
    override fun updatePermissions(
        customerNr: Long,
        id: String,
        permissionsMap: HashMap<String, Boolean>
    ): Completable =
        remoteData.updatePermissions(customerNr, id, permissionsMap)

    override suspend fun updateContractConsent(customerNr: Long, consentData: ContractConsentData) =
        remoteData.updateContractConsent(customerNr, consentData)

    override suspend fun getInstallationTimeTable(
        orderNumber: String,
        startDate: String
    ): TimeTableModel = remoteData.getInstallationTimeTable(orderNumber, startDate)

    override suspend fun makeReservation(requestModel: ServiceInstallationRequestModel): MakeReservationStatus =
        remoteData.makeReservation(requestModel)
}
