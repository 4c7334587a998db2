/*
 * Stores, through the repository, whether a named network band is enabled for a device. The work
 * runs on the IO dispatcher, and a failed save is not reported.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor

class SaveEnabledStateInteractor @Inject constructor(private val networkManagementRepository: NetworkManagementDataRepository)
    : ParameterizedInteractor<SaveEnabledStateInteractor.Params>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        // Any Exception is swallowed, so the caller cannot tell a failed save from a successful
        // one. Throwables that are not Exceptions still propagate.
        try {
            networkManagementRepository.saveEnabledState(params.deviceId, params.networkBand, params.isEnabled)
        } catch (_: Exception) {
            // A failed save is ignored
        }
    }

    /**
     * networkBand goes to the repository exactly as given, with no check here.
     */
    data class Params(val deviceId: String, val networkBand: String, val isEnabled: Boolean)
}
