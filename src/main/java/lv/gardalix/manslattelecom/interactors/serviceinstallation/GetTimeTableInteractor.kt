/*
 * Gets installation time-table data for two string parameters and returns just the first address,
 * running on Dispatchers.IO and blocking until the repository call completes.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.repository.contract.ContractRepository
import lv.gardalix.manslattelecom.web.response.TimeTableAddress
import lv.gardalix.manslattelecom.web.response.TimeTableResponse

class GetTimeTableInteractor @Inject constructor(
    private val contractRepository: ContractRepository
) : ReturnParameterizedInteractor<Pair<String, String>, TimeTableAddress>() {

    override fun getCoroutineDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    override suspend fun doWork(params: Pair<String, String>): TimeTableAddress {
        // The blocked result is cast to TimeTableResponse, so any other type throws
        // ClassCastException.
        val response = contractRepository.getInstallationTimeTable(params.first, params.second).blockingGet() as TimeTableResponse
        // Only a SUCCESS status is inspected further, and every other status goes directly to the
        // throw below.
        if (response.status == ResponseStatus.SUCCESS) {
            // When there are several addresses only the first is returned, and null data, null
            // addresses or an empty list fall through.
            response.data?.addresses?.firstOrNull()?.let {
                return it
            }
        }

        // Reached on a non-success status or when there is no address, so callers never get a null
        // TimeTableAddress.
        throw IllegalStateException()
    }
}
