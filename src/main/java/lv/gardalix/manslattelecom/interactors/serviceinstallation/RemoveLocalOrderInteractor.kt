/*
 * Removes a locally held order through ContractRepository on Dispatchers.IO, with an id and an
 * order string as input and no result.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.ParameterizedInteractor
import lv.gardalix.manslattelecom.repository.contract.ContractRepository

class RemoveLocalOrderInteractor @Inject constructor(
    private val contractRepository: ContractRepository
): ParameterizedInteractor<Pair<Long, String>, Unit>() {

    override fun getCoroutineDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    /**
     * The pair's first and second are handed to removeOrder in that order, and nothing it produces
     * is passed back to the caller.
     */
    override suspend fun doWork(params: Pair<Long, String>) {
        contractRepository.removeOrder(params.first, params.second)
    }
}
