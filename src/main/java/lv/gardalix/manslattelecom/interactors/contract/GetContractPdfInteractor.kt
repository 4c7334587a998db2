/*
 * Loads one Contract from ContractRepository for a pair of a number and a text value, and runs on
 * Dispatchers.IO because the work blocks the thread until the repository's reactive call finishes.
 */
package lv.gardalix.manslattelecom.interactors.contract

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.repository.contract.ContractRepository

class GetContractPdfInteractor @Inject constructor(
    private val contractRepository: ContractRepository
) : ReturnParameterizedInteractor<Pair<Long, String>, Contract>() {

    override fun getCoroutineDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    override suspend fun doWork(params: Pair<Long, String>): Contract {
        // The pair's first and second are passed in that order to getContract, and blockingGet
        // rethrows any error the source emits as an exception.
        return contractRepository.getContract(params.first, params.second).blockingGet()
    }
}
