/*
 * Asks a device to sync, then polls its sync status until syncing ends. When it ends, the device
 * flags are cleared, that device's networks are reloaded and the customer's device list is
 * refreshed, and the result is true. All helper interactors run in this fixed order on the IO
 * dispatcher. If polling runs out of attempts, the flags are still cleared and the result is
 * false.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import lv.gardalix.manslattelecom.data.api.exceptions.NoInternetException
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor

class SyncAndRefreshDataInteractor @Inject constructor(
    private val clearFlagsInteractor: ClearFlagsInteractor,
    private val getDeviceNetworksInteractor: GetDeviceNetworksInteractor,
    private val getDeviceSyncStatusInteractor: GetDeviceSyncStatusInteractor,
    private val refreshNetworkDevicesInteractor: RefreshNetworkDevicesInteractor,
    private val syncDeviceInteractor: SyncDeviceInteractor
) : ReturnParameterizedInteractor<SyncAndRefreshDataInteractor.Params, Boolean>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params): Boolean {
        syncDeviceInteractor.invoke(
            params = SyncDeviceInteractor.Params(
                params.customerNr,
                params.deviceId,
                true
            )
        )
        // The first status check happens one interval after the sync request.
        delay(WaitingTime)

        // Poll the sync status until the device finishes syncing or the attempts run out
        for (i in 1..120) {
            // A NoInternetException from any call in this block, including the reload and refresh
            // steps, uses up one attempt and does not end the loop. Other exceptions leave the
            // method.
            try {
                val isSyncing = getDeviceSyncStatusInteractor.invoke(
                    params = GetDeviceSyncStatusInteractor.Params(params.customerNr, params.deviceId)
                )

                // True means the device is still syncing, so the loop waits 5000 ms before the
                // next check. Over 120 attempts this adds up to about ten minutes of waiting.
                if (isSyncing) {
                    delay(WaitingTime)
                } else {
                    // The flags are cleared before the networks are reloaded.
                    clearFlagsInteractor.invoke(params = ClearFlagsInteractor.Params(params.deviceId))
                    getDeviceNetworksInteractor.invoke(
                        params = GetDeviceNetworksInteractor.Params(
                            params.customerNr,
                            params.deviceId,
                            true
                        )
                    )
                    refreshNetworkDevicesInteractor.invoke(
                        params = RefreshNetworkDevicesInteractor.Params(params.customerNr)
                    )
                    return true
                }
            } catch (e: NoInternetException) {
                // The last attempt skips the wait because no retry follows and control falls
                // through to the false path.
                if (i < 120) {
                    delay(WaitingTime)
                }
            }
        }

        // This is reached only when every attempt saw syncing or no connection. The flags are
        // cleared here as well, but networks and devices are not reloaded.
        clearFlagsInteractor.invoke(params = ClearFlagsInteractor.Params(params.deviceId))
        return false
    }

    data class Params(val customerNr: Long, val deviceId: String) {
    }

    companion object {
        /**
         * The delay is in milliseconds. It is used before the first poll and between polls.
         */
        private const val WaitingTime: Long = 5000
    }
}
