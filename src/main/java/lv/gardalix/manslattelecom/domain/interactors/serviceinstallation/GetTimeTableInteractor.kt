/*
 * Fetches the installation time table for an order from a start date and returns only its first
 * address entry, working on the IO dispatcher.
 */
package lv.gardalix.manslattelecom.domain.interactors.serviceinstallation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableAddressModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableModel
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository

class GetTimeTableInteractor @Inject constructor(
    private val contractsRepository: ContractsRepository
) : ReturnParameterizedInteractor<GetTimeTableInteractor.Params, TimeTableAddressModel>() {

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: Params): TimeTableAddressModel {
        // startDate goes to the repository as the given string. A result other than
        // TimeTableModel.Data, null addresses, or an empty list all end in IllegalStateException,
        // so a returned address is never missing.
        return (contractsRepository.getInstallationTimeTable(params.orderNumber, params.startDate) as? TimeTableModel.Data)
            ?.addresses
            ?.firstOrNull()
            ?: throw IllegalStateException()
    }

    data class Params(
        val orderNumber: String,
        val startDate: String
    )
}
