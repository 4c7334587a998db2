/*
 * Returns an order's contactPhoneNumber using the same lookup as GetOrderNotesInteractor: it
 * blocks on getContractList for the numeric id with false, then matches orderNumber against the
 * string.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.network.contracts.ContractsListResponse
import lv.gardalix.manslattelecom.repository.contract.ContractRepository

class GetOrderPhoneNumberInteractor @Inject constructor(
    private val contractRepository: ContractRepository
) : ReturnParameterizedInteractor<Pair<Long, String>, String>() {

    override fun getCoroutineDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    override suspend fun doWork(params: Pair<Long, String>): String {
        return ((contractRepository.getContractList(params.first, false)
            .blockingGet() as ContractsListResponse).data?.ordersList?.firstOrNull {
            it.orderNumber == params.second
        } ?: throw IllegalStateException()).contactPhoneNumber
    }
}
