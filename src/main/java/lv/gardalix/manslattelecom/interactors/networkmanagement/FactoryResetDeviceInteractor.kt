/*
 * Requests a factory reset of one customer's network device through the network management
 * repository on the IO dispatcher, and turns any response other than 202 Accepted into an
 * exception.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor

class FactoryResetDeviceInteractor @Inject constructor(
    private val networkManagementRepository: NetworkManagementDataRepository
) : ParameterizedInteractor<FactoryResetDeviceInteractor.Params>() {

    data class Params(
        val customerNr: Long,
        val deviceId: String
    )

    companion object {
        private const val Accepted = 202
    }

    override val coroutineDispatcher: CoroutineDispatcher get() = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        val response =
            networkManagementRepository.factoryResetDevice(params.customerNr, params.deviceId)

        // The exception carries no message or status code, so callers can only tell that the reset
        // was not accepted, not why.
        if (response.statusCode != Accepted) {
            throw IllegalStateException()
        }
    }
}
