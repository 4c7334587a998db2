/*
 * Sends contract consent data to ContractsRepository on the IO dispatcher, along with the active
 * customer number, which the caller does not supply.
 */
package lv.gardalix.manslattelecom.domain.interactors.contracts

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository

class PatchContractConsentInteractor @Inject constructor(
    private val getActiveCustomerNr: GetActiveCustomerNrInteractor,
    private val contractsRepository: ContractsRepository,
) : ParameterizedInteractor<ContractConsentData>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: ContractConsentData) {
        // Looked up on each call rather than passed in, so the update goes to whichever customer
        // is active when doWork runs.
        val customerNr = getActiveCustomerNr()
        contractsRepository.updateContractConsent(customerNr, params)
    }
}
