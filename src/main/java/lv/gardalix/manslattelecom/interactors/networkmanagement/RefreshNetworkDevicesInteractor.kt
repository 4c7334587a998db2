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
        // Returns normally whether or not the repository call fails, and the fetched result is
        // discarded, so callers cannot tell if the refresh worked.
        try {
            networkManagementRepository.getNetworkDevices(params.customerNr, true)
        } catch (_: Exception) {
            // A failed refresh is ignored
        }
    }

    data class Params(val customerNr: Long)
}
