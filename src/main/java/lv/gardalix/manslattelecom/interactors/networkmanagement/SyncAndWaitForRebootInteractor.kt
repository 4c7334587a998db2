/*
 * Starts a device sync, waits a model-specific minimum reboot time, then polls the sync status
 * until it reports false or 120 attempts run out. On a false status it clears the device flags,
 * reloads the device networks and refreshes the customer's network devices before returning true.
 * If attempts run out, it clears the flags and returns false.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import lv.gardalix.manslattelecom.data.api.exceptions.NoInternetException
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor

class SyncAndWaitForRebootInteractor @Inject constructor(
    private val clearFlagsInteractor: ClearFlagsInteractor,
    private val getDeviceNetworksInteractor: GetDeviceNetworksInteractor,
    private val getDeviceSyncStatusInteractor: GetDeviceSyncStatusInteractor,
    private val refreshNetworkDevicesInteractor: RefreshNetworkDevicesInteractor,
    private val syncDeviceInteractor: SyncDeviceInteractor
) : ReturnParameterizedInteractor<SyncAndWaitForRebootInteractor.Params, Boolean>() {

    data class Params(
        val customerNr: Long,
        val deviceId: String,
        val deviceName: String
    )

    /**
     * The whole wait, often several minutes, runs off the main thread.
     */
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params): Boolean {
        syncDeviceInteractor(params = SyncDeviceInteractor.Params(params.customerNr, params.deviceId, true))
        val minRebootTime = getMinRebootTime(params.deviceName)
        // The delay is in seconds, e.g. 255 for the "Nokia G-240W-A" entry, which is a 255000 ms
        // pause.
        delay(minRebootTime*1000L)
        // Worst case after the first wait is 120 polls at 5 s each, about 600 s more.
        for (i in 1..120) {
            try {
                val synced = getDeviceSyncStatusInteractor(
                    params = GetDeviceSyncStatusInteractor.Params(
                        params.customerNr,
                        params.deviceId
                    )
                )
                // A true status means keep polling; the pause runs even after the 120th poll,
                // before giving up.
                if (synced) {
                    delay(WaitingTime)
                } else {
                    // This path and the timeout path both clear the flags, so they are reset
                    // whatever the outcome.
                    clearFlagsInteractor(params = ClearFlagsInteractor.Params(params.deviceId))
                    getDeviceNetworksInteractor(
                        params = GetDeviceNetworksInteractor.Params(
                            params.customerNr,
                            params.deviceId,
                            true
                        )
                    )
                    refreshNetworkDevicesInteractor(
                        params = RefreshNetworkDevicesInteractor.Params(
                            params.customerNr
                        )
                    )
                    return true
                }
            } catch (e: NoInternetException) {
                // A NoInternetException only counts as a failed attempt; no pause follows the last
                // one.
                if (i < 120) {
                    delay(WaitingTime)
                }
            }
        }
        clearFlagsInteractor(params = ClearFlagsInteractor.Params(params.deviceId))
        return false
    }
    /**
     * Any name not listed, including an empty one, gets the 60 second default.
     */
    private fun getMinRebootTime(deviceName: String): Int {
        return when (deviceName) {
            "Huawei HG8245H" -> 55
            "Nokia I-240W-A" -> 190
            "Nokia G-2425G-B" -> 130
            "Nokia G-240W-A" -> 255
            "Nokia G-240W-B" -> 160
            "Nokia G-240W-C" -> 160
            "Huawei HG8145V5" -> 80
            "Technicolor TG789Lvn v4" -> 260
            "Technicolor TG789vn v3" -> 240
            "Technicolor TG788vn v2" -> 240
            "Technicolor DGA0122" -> 90
            "Huawei WA8021V5" -> 60
            else -> 60
        }
    }
    companion object {
        private const val WaitingTime = 5000L
    }
}
