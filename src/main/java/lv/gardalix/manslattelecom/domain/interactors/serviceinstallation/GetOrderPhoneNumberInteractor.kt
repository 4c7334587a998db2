/*
 * Looks up the contact phone number of one order on the IO dispatcher. doWork loads the contract
 * list for the pair's first element and picks the first order whose orderNumber equals the second
 * element.
 */
package lv.gardalix.manslattelecom.domain.interactors.serviceinstallation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository

class GetOrderPhoneNumberInteractor @Inject constructor(
    private val contractsRepository: ContractsRepository
) : ReturnParameterizedInteractor<Pair<Long/*ba*/, String/*orderNumber*/>, String>() {

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: Pair<Long/*ba*/, String/*orderNumber*/>): String {
        // blockingGet waits on the repository result here. A result other than
        // ContractsModel.Data, a null order list, or no matching order all throw
        // IllegalStateException, so a returned value is never missing.
        return ((contractsRepository.getContractList(params.first, false).blockingGet() as? ContractsModel.Data)
            ?.orders
            ?.firstOrNull { it.orderNumber == params.second }
            ?: throw IllegalStateException())
            .contactPhoneNumber
    }

}
