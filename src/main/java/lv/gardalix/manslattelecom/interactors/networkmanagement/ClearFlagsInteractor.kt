/*
 * Asks the network management repository to clear the flags of one network device, identified only
 * by its id, running the work on the IO dispatcher.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor

class ClearFlagsInteractor @Inject constructor(
    private val networkManagementRepository: NetworkManagementDataRepository
) : ParameterizedInteractor<ClearFlagsInteractor.Params>() {

    data class Params(val deviceId: String)

    override val coroutineDispatcher: CoroutineDispatcher get() = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        // No response status is checked here, so success means only that the repository call
        // returned without throwing; any exception it raises propagates unchanged.
        networkManagementRepository.clearNetworkDeviceFlags(params.deviceId)
    }
}
