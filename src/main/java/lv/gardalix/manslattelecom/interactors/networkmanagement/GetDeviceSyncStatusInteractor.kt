/*
 * Asks the repository for a device's sync status and returns its active flag as a Boolean. A
 * success with non-null data is the only case that returns a value.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor

class GetDeviceSyncStatusInteractor @Inject constructor(private val networkManagementRepository: NetworkManagementDataRepository) :
    ReturnParameterizedInteractor<GetDeviceSyncStatusInteractor.Params, Boolean>() {

    data class Params(val customerNr: Long, val deviceId: String)

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: Params): Boolean {
        val serviceResult = networkManagementRepository.getDeviceSyncStatus(params.customerNr, params.deviceId)
        return when {
            // A failed status or missing data throws IllegalStateException with no message, so
            // callers must catch it rather than treat false as a failure.
            serviceResult.status == ResponseStatus.Success && serviceResult.data != null -> serviceResult.data!!.active
            else -> throw IllegalStateException()
        }
    }
}
