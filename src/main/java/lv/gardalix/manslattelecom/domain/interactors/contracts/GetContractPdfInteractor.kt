/*
 * Loads one contract from ContractsRepository on the IO dispatcher, taking its arguments as a
 * plain Long and String pair.
 */
package lv.gardalix.manslattelecom.domain.interactors.contracts

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository

class GetContractPdfInteractor @Inject constructor(
    private val contractsRepository: ContractsRepository,
) : ReturnParameterizedInteractor<Pair<Long, String>, ContractModel>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * first and second go to getContract in that order; blockingGet holds the IO thread until the
     * repository result is ready and returns it as the ContractModel.
     */
    override suspend fun doWork(params: Pair<Long, String>): ContractModel =
        contractsRepository.getContract(params.first, params.second).blockingGet()
}
