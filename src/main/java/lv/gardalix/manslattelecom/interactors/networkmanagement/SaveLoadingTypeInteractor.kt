/*
 * Saves a device's sync loading type on the IO dispatcher by storing the device id and the chosen
 * type in the shared repository.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.networkmanagement.SyncLoadingType

class SaveLoadingTypeInteractor @Inject constructor(
    private val networkManagementRepository: NetworkManagementDataRepository
) : ParameterizedInteractor<SaveLoadingTypeInteractor.Params>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        // The id and type are assigned together as one Pair rather than as two separate fields, so
        // a reader of the property sees them as a unit.
        networkManagementRepository.networkDeviceLoadingType = Pair(params.deviceId, params.loadingType)
    }

    data class Params(val deviceId: String, val loadingType: SyncLoadingType)
}
