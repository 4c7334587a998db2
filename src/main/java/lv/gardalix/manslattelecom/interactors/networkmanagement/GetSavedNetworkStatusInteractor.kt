/*
 * Returns the status cached in the repository for one device without calling the sync again, so a
 * fetch for that device must have run first.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor

class GetSavedNetworkStatusInteractor @Inject constructor(private val networkManagementRepository: NetworkManagementDataRepository)
    : ReturnParameterizedInteractor<GetSavedNetworkStatusInteractor.Params, Boolean>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params): Boolean {
        // The cache holds one id and status pair. If it is empty or belongs to another device,
        // this throws IllegalStateException. For example, after fetching device A, asking for
        // device B fails.
        val savedStatus = networkManagementRepository.networkDeviceStatus
            ?.takeIf { it.first == params.deviceId } ?: throw IllegalStateException()

        return savedStatus.second
    }

    data class Params(val deviceId: String)
}
