/*
 * Decides on the IO dispatcher whether a loading indicator is needed for a device, by comparing
 * the device against the repository's changed-data marker, which pairs a device id with a flag.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor

class ShowLoadingInteractor @Inject constructor(
    private val networkManagementRepository: NetworkManagementDataRepository
) : ReturnParameterizedInteractor<ShowLoadingInteractor.Params, Boolean>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params): Boolean {
        val networkDeviceDataChanged = networkManagementRepository.networkDeviceDataChanged

        // The result is true when no marker is stored, when the marker belongs to another device,
        // or when its flag is true. For example, a marker ("A", false) gives false for deviceId
        // "A" and true for "B".
        return networkDeviceDataChanged == null
                || networkDeviceDataChanged.first != params.deviceId
                || networkDeviceDataChanged.second
    }

    data class Params(val customerNr: Long, val deviceId: String)
}
