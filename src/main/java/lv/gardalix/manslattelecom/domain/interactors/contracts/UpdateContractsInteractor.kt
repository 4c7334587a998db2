/*
 * Asks ContractsRepository for the active customer's contract list with isForced set, on the IO
 * dispatcher, and returns nothing.
 */
package lv.gardalix.manslattelecom.domain.interactors.contracts

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.Interactor
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository

class UpdateContractsInteractor @Inject constructor(
    private val contractsRepository: ContractsRepository,
    private val getActiveCustomerNr: GetActiveCustomerNrInteractor,
) : Interactor() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork() {
        val customerNr = getActiveCustomerNr()
        // The fetched list is discarded; blockingGet only makes doWork wait until the repository
        // call finishes, so callers depend on its effects rather than a result.
        contractsRepository.getContractList(
            customerNr = customerNr,
            isForced = true,
        ).blockingGet()
    }
}
