/*
 * Runs the device sync for one customer's device and returns its status as a Boolean on the IO
 * dispatcher. It also caches the result in the repository as a device id and status pair, which
 * the saved-status lookup later reads back.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor

class GetNetworkStatusInteractor @Inject constructor(private val networkManagementRepository: NetworkManagementDataRepository,
                                                     private val syncDeviceInteractor: SyncDeviceInteractor)
    : ReturnParameterizedInteractor<GetNetworkStatusInteractor.Params, Boolean>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params): Boolean {
        // A null status from the sync becomes false, so an unknown status is cached and returned
        // as false.
        val status = syncDeviceInteractor(params = SyncDeviceInteractor.Params(params.customerNr, params.deviceId,
            params.dataChanged)).status ?: false
        // This replaces whatever pair was stored before, even one for another device.
        networkManagementRepository.networkDeviceStatus = Pair(params.deviceId, status)
        return status
    }

    data class Params(val customerNr: Long, val deviceId: String, val dataChanged: Boolean)
}
