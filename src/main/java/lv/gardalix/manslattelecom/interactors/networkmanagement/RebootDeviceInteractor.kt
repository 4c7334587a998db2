/*
 * Asks the repository to reboot a customer's device on the IO dispatcher, and completes normally
 * only when the response code says the request was accepted.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor

class RebootDeviceInteractor @Inject constructor(private val networkManagementRepository: NetworkManagementDataRepository)
    : ParameterizedInteractor<RebootDeviceInteractor.Params>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        val response = networkManagementRepository.rebootDevice(params.customerNr, params.deviceId)

        // Any other code, including 200 or 204, throws IllegalStateException with no message.
        if (response.statusCode != Accepted) {
            throw IllegalStateException()
        }
    }

    data class Params(val customerNr: Long, val deviceId: String)

    companion object {
        /**
         * 202 is the HTTP Accepted status: the request was taken, though the reboot may not have
         * finished yet.
         */
        private const val Accepted = 202
    }
}
