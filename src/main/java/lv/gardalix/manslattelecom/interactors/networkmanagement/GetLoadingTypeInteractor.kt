/*
 * Reports how the given device is loading by reading the repository's cached
 * networkDeviceLoadingType pair. The pair's first value is a device id and its second is the
 * SyncLoadingType.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.networkmanagement.SyncLoadingType

class GetLoadingTypeInteractor @Inject constructor(private val networkManagementRepository: NetworkManagementDataRepository) :
    ReturnParameterizedInteractor<GetLoadingTypeInteractor.Params, SyncLoadingType>() {

    data class Params(val deviceId: String)

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: Params): SyncLoadingType {
        val snapshotLoadingType = networkManagementRepository.networkDeviceLoadingType
        // The property is read once into a local, so the id check and the returned value come from
        // the same snapshot. A null pair, or one for another device, falls back to DataUpdating.
        return if (snapshotLoadingType?.first == params.deviceId) {
            snapshotLoadingType.second
        } else {
            SyncLoadingType.DataUpdating
        }
    }
}
