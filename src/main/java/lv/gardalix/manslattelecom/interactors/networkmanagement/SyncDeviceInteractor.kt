/*
 * Asks the network management repository to sync one device for a customer on the IO dispatcher,
 * passing the three parameters straight through. It returns the response data only when the call
 * succeeded and every other outcome ends in an exception.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceSyncResponseData
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor

class SyncDeviceInteractor @Inject constructor(
    private val networkManagementRepository: NetworkManagementDataRepository
) : ReturnParameterizedInteractor<SyncDeviceInteractor.Params, NetworkDeviceSyncResponseData>() {
    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: Params): NetworkDeviceSyncResponseData {
        val response = networkManagementRepository.syncDevice(
            params.customerNr,
            params.deviceId,
            params.dataChanged
        )
        // Both checks are needed. A Success status with null data, and non-null data under any
        // other status, both throw an IllegalStateException with no message, so callers cannot
        // tell these cases apart.
        return if (response.status == ResponseStatus.Success && response.data != null) {
            response.data!!
        } else throw IllegalStateException()
    }

    data class Params(
        val customerNr: Long,
        val deviceId: String,
        val dataChanged: Boolean
    )
}
