/*
 * Polls a device's sync status on the IO dispatcher, first after a 5-second wait and then every 5
 * seconds, for at most 120 attempts. Once the status reports the device is no longer syncing, it
 * clears the device's flags, reloads the device's networks, refreshes the customer's network
 * devices and returns true. A NoInternetException uses up an attempt and is retried after the same
 * pause. If every attempt is used up, it clears the flags and returns false.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

import lv.gardalix.manslattelecom.data.api.exceptions.NoInternetException
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor

class WaitForSyncInteractor @Inject constructor(
    private val clearFlagsInteractor: ClearFlagsInteractor,
    private val getDeviceNetworksInteractor: GetDeviceNetworksInteractor,
    private val getDeviceSyncStatusInteractor: GetDeviceSyncStatusInteractor,
    private val refreshNetworkDevicesInteractor: RefreshNetworkDevicesInteractor
) : ReturnParameterizedInteractor<WaitForSyncInteractor.Params, Boolean>() {
    companion object {
        /**
         * This is the pause in milliseconds. With the initial wait and a pause after each
         * still-syncing answer, a device that never finishes holds the caller for about 121 × 5 s,
         * roughly 10 minutes, plus call time.
         */
        private const val WaitingTime: Long = 5000
    }

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: Params): Boolean {
        delay(WaitingTime)
        // Each pass is one status query. Only NoInternetException is caught here, and any other
        // exception propagates out of doWork.
        for (i: Int in 1..120) {
            try {
                val isSyncing =
                    getDeviceSyncStatusInteractor(
                        params = GetDeviceSyncStatusInteractor.Params(
                            params.customerNr,
                            params.deviceId
                        )
                    )
                if (isSyncing) {
                    // Still syncing, poll again after a pause
                    delay(WaitingTime)
                } else {
                    // The completion steps run inside the try block. If one of them throws
                    // NoInternetException, the loop polls the status again, so steps that already
                    // ran may repeat.
                    clearFlagsInteractor(params = ClearFlagsInteractor.Params(params.deviceId))
                    getDeviceNetworksInteractor(
                        params = GetDeviceNetworksInteractor.Params(
                            params.customerNr,
                            params.deviceId,
                            true
                        )
                    )
                    refreshNetworkDevicesInteractor(params = RefreshNetworkDevicesInteractor.Params(params.customerNr))
                    return true
                }
            } catch (eX: NoInternetException) {
                // There is no pause after the 120th failed attempt, so the timeout path clears the
                // flags straight away.
                if (i < 120) delay(WaitingTime)
            }
        }
        clearFlagsInteractor(params = ClearFlagsInteractor.Params(params.deviceId))
        return false
    }

    data class Params(
        val customerNr: Long,
        val deviceId: String
    )
}
