/*
 * Sends one edit request per key to the network management repository, each with the same customer
 * number, device id and nullable value, one after another on the IO dispatcher.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.networkmanagement.EditDeviceDataRequestModel

class EditDeviceDataInteractor @Inject constructor(
    private val networkManagementRepository: NetworkManagementDataRepository
) : ParameterizedInteractor<EditDeviceDataInteractor.Params>() {

    data class Params(
        val customerNr: Long,
        val deviceId: String,
        val keys: List<String>,
        val value: String?
    )

    companion object {
        /**
         * HTTP 202 Accepted is the only status treated as success.
         */
        private const val Accepted = 202
    }

    override val coroutineDispatcher: CoroutineDispatcher get() = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        // Keys are sent in list order; an empty list sends nothing and succeeds.
        params.keys.forEach { key ->
            val requestModel =
                EditDeviceDataRequestModel(
                    params.customerNr, params.deviceId, key, params.value
                )
            val response = networkManagementRepository.editDeviceData(requestModel)

            // A non-202 response throws at once, leaving earlier keys edited and later keys
            // unsent.
            if (response.statusCode != Accepted) {
                throw IllegalStateException()
            }
        }
    }
}
