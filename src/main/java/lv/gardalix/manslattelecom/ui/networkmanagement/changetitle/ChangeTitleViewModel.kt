/*
 * Drives a screen that renames a device's Wi‑Fi network and then syncs the device. The host calls
 * setInitialData first to record the device id, name, SSID and band. saveNetworkSsid and
 * syncDevice read those values back from the view data, so they must come after it. Each action
 * runs in viewModelScope, publishing a busy phase first and then one outcome phase through
 * newState.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changetitle

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.core.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.data.api.exceptions.NoInternetException
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor
import lv.gardalix.manslattelecom.domain.models.networkmanagement.SyncLoadingType
import lv.gardalix.manslattelecom.interactors.networkmanagement.EditDeviceDataInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.SaveLoadingTypeInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncAndRefreshDataInteractor
import lv.gardalix.manslattelecom.ui.networkmanagement.changetitle.ChangeTitleViewState.*
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.NetworkBand

class ChangeTitleViewModel @Inject constructor(
    private val getUser: GetUserInteractor,
    private val editDeviceData: EditDeviceDataInteractor,
    private val saveLoadingType: SaveLoadingTypeInteractor,
    private val syncAndRefreshData: SyncAndRefreshDataInteractor
) : BaseViewModel<ChangeTitleViewData>() {

    /**
     * Starts with no device data; every field except the phase stays null until setInitialData
     * runs.
     */
    override fun defaultState(): ChangeTitleViewData = ChangeTitleViewData(
        state = DefaultState,
        null,
        null,
        networkSsid = null,
        null
    )

    /**
     * Replaces all device fields at once and moves to InitialData; a later call overwrites the
     * earlier values.
     */
    fun setInitialData(deviceId: String?, deviceName: String?, networkSsid: String?, networkBand: String?) {
        newState {
            copy(
                state = InitialData,
                deviceId = deviceId,
                deviceName = deviceName,
                networkSsid = networkSsid,
                networkBand = networkBand
            )
        }
    }

    fun saveNetworkSsid(newSsid: String?) {
        viewModelScope.launch {
            changeState(SsidSaving)
            try {
                val selectedCustomerNumber = getUser().activeCustomerNr
                // A missing device id, band or newSsid makes its !! throw, which lands in the
                // catch below and shows SsidSaveError instead of crashing.
                val deviceId = viewState.value!!.deviceId!!

                // For a Combined band the same SSID goes to both keys; a 5GHz band writes only
                // wifi5_ssid.
                editDeviceData(
                    params = EditDeviceDataInteractor.Params(
                        customerNr = selectedCustomerNumber,
                        deviceId = deviceId,
                        keys = getRequestKeys(viewState.value!!.networkBand!!),
                        value = newSsid!!
                    )
                )

                // Reached only if the edit call returned without throwing, and it stores
                // DataUpdating as this device's loading type.
                saveLoadingType(
                    params = SaveLoadingTypeInteractor.Params(
                        deviceId = deviceId,
                        loadingType = SyncLoadingType.DataUpdating
                    )
                )

                // The new SSID enters the view data only on success, so a failed save keeps the
                // previous name.
                newState { copy(state = SsidSaved, networkSsid = newSsid) }
            } catch (e: Exception) {
                // Any failure, including a null caught by the !! checks above, ends in
                // SsidSaveError.
                changeState(SsidSaveError)
            }
        }
    }

    /**
     * Needs deviceId from setInitialData; the interactor's Boolean result tells a finished sync
     * from a timeout.
     */
    fun syncDevice() {
        viewModelScope.launch {
            changeState(Syncing)
            try {
                val selectedCustomerNumber = getUser().activeCustomerNr
                val syncTaskSuccessfulFinished = syncAndRefreshData(
                    params = SyncAndRefreshDataInteractor.Params(
                        customerNr = selectedCustomerNumber,
                        deviceId = viewState.value!!.deviceId!!
                    )
                )
                // A false result is shown as SyncTimeout, not as SyncError.
                if (syncTaskSuccessfulFinished) {
                    changeState(SyncDone)
                } else {
                    changeState(SyncTimeout)
                }
            } catch (e: NoInternetException) {
                // This catch must stay before the generic one, or a lost connection would show as
                // SyncError instead of NoConnection.
                changeState(NoConnection)
            } catch (e: Exception) {
                changeState(SyncError)
            }
        }
    }

    /**
     * Keeps the device fields and changes only the phase.
     */
    private fun changeState(newState: ChangeTitleViewState) {
        newState {
            copy(state = newState)
        }
    }

    // Setting keys holding the SSID for the given band
    private fun getRequestKeys(currentNetworkBand: String) : List<String> {
        return when(NetworkBand.from(currentNetworkBand)) {
            NetworkBand.Band24GHz -> listOf("wifi24_ssid")
            NetworkBand.Band5GHz -> listOf("wifi5_ssid")
            NetworkBand.Combined -> listOf("wifi24_ssid", "wifi5_ssid")
        }
    }
}
