/*
 * Finds the contract that holds a given service number. It loads the contract list for the pair's
 * Long, passing false as the second argument, and flattens the contracts of all bundles. It then
 * returns the first contract whose service number list contains the pair's String, and throws
 * IllegalStateException if there is no match.
 */
package lv.gardalix.manslattelecom.domain.interactors.splitpayments

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository

class GetSplitPaymentContractInteractor @Inject constructor(
    private val contractsRepository: ContractsRepository,
) : ReturnParameterizedInteractor<Pair<Long, String>, ContractModel>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
    override suspend fun doWork(params: Pair<Long, String>): ContractModel {
        // blockingGet holds the calling thread until the single result arrives, and that thread
        // comes from the IO dispatcher set above. A non-Data result, null bundles or no match all
        // end in the throw. If two contracts list the same number, the one met first in bundle
        // order wins.
        return (contractsRepository.getContractList(params.first, false).blockingGet() as? ContractsModel.Data)?.contractBundles?.getAllBundles()?.flatMap { it.contractList }?.firstOrNull {
            it.serviceNumberList?.contains(params.second) == true
        } ?: throw IllegalStateException()
    }
}
