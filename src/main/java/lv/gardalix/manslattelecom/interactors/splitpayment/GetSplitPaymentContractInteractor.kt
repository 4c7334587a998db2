/*
 * Finds the contract holding a given service number. The Long in the pair is passed to
 * getContractList, and the String must appear in a contract's serviceNumberList.
 */
package lv.gardalix.manslattelecom.interactors.splitpayment

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.repository.contract.ContractRepository

class GetSplitPaymentContractInteractor @Inject constructor(
        private val contractRepository: ContractRepository
): ReturnParameterizedInteractor<Pair<Long, String>, Contract>() {

    override val coroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Pair<Long, String>): Contract {
        val contractResponse = contractRepository.getContractList(params.first, false).blockingGet()

        // The first match is returned. Null data, an empty list or no match all fall through to
        // the throw, and the response status is never checked.
        contractResponse.data?.contractList
                ?.find { it.serviceNumberList.contains(params.second) }
                ?.let { return it }

        throw IllegalStateException()
    }

}
