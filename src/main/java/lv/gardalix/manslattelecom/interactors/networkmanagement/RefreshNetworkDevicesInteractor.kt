/*
 * Has the repository fetch the customer's network devices, with its second argument set to true,
 * on the IO dispatcher. Only the call's effect on the repository matters here, since nothing is
 * returned to the caller.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor

class RefreshNetworkDevicesInteractor @Inject constructor(private val networkManagementRepository: NetworkManagementDataRepository)
    : ParameterizedInteractor<RefreshNetworkDevicesInteractor.Params>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        // A failing repository call is passed on to the caller; the fetched result is
        // discarded.
        networkManagementRepository.getNetworkDevices(params.customerNr, true)
    }

    /**
     * Only the customer number is passed; no device id is involved.
     */
    data class Params(val customerNr: Long)
}
