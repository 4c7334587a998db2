/*
 * Drives the detail screen for one network on a device. Each public method launches a coroutine in
 * viewModelScope, calls one or more interactors, and folds the result into NetworkDetailViewData
 * through newState or changeState. setInitialData has to run first, because nearly every other
 * method reads deviceId (and some also networkBand or deviceName) from the current state with !!;
 * a missing value throws and lands in that method's catch branch. Device-changing actions (radio
 * toggle, optimize, reboot) save a SyncLoadingType for the device id, which determineLoadingState
 * later asks for through getLoadingTypeInteractor to pick the matching loading state.
 * NoInternetException mostly maps to NoConnection and other failures to Error, while the read-only
 * lookups reset their own slice of state instead.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.core.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.data.api.exceptions.NoInternetException
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserPermissionsInteractor
import lv.gardalix.manslattelecom.domain.models.networkmanagement.SyncLoadingType
import lv.gardalix.manslattelecom.interactors.networkmanagement.ClearFlagsInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.EditDeviceDataInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceNetworksInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceSyncStatusInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetLoadingTypeInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkStatusInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetSavedNetworkStatusInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.RebootDeviceInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.SaveEnabledStateInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.SaveLoadingTypeInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.ShowLoadingInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncAndRefreshDataInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncAndWaitForRebootInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.WaitForSyncInteractor
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.NetworkBand

/**
 * Every dependency is an interactor invoked like a function, most taking a Params object built
 * from the active customer number and the device id held in the current state.
 */
class NetworkDetailViewModel @Inject constructor(
    private val clearFlagsInteractor: ClearFlagsInteractor,
    private val editDeviceDataInteractor: EditDeviceDataInteractor,
    private val getActiveCustomerNrInteractor: GetActiveCustomerNrInteractor,
    private val getDeviceNetworksInteractor: GetDeviceNetworksInteractor,
    private val getDeviceSyncStatusInteractor: GetDeviceSyncStatusInteractor,
    private val getLoadingTypeInteractor: GetLoadingTypeInteractor,
    private val getNetworkStatusInteractor: GetNetworkStatusInteractor,
    private val getSavedNetworkStatusInteractor: GetSavedNetworkStatusInteractor,
    private val getUserPermissionsInteractor: GetUserPermissionsInteractor,
    private val rebootDeviceInteractor: RebootDeviceInteractor,
    private val saveEnabledStateInteractor: SaveEnabledStateInteractor,
    private val saveLoadingTypeInteractor: SaveLoadingTypeInteractor,
    private val showLoadingInteractor: ShowLoadingInteractor,
    private val syncAndRefreshDataInteractor: SyncAndRefreshDataInteractor,
    private val syncAndWaitForRebootInteractor: SyncAndWaitForRebootInteractor,
    private val waitForSyncInteractor: WaitForSyncInteractor,
) : BaseViewModel<NetworkDetailViewData>() {

    /**
     * Arguments are positional, so their order must follow NetworkDetailViewData's constructor:
     * the screen starts in DefaultState with null identifiers and status values, both flags false
     * and both row lists empty.
     */
    override fun defaultState(): NetworkDetailViewData {
        return NetworkDetailViewData(
            NetworkDetailViewState.DefaultState, null, null, null, null, false, false,
            null, null, emptyList(), emptyList()
        )
    }

    fun setInitialData(
        deviceId: String?,
        deviceName: String?,
        networkSsid: String?,
        networkBand: String?,
        networkRadioEnabled: Boolean,
    ) {
        // This is the only place here that feeds deviceId, deviceName and networkBand into state,
        // and the later methods dereference those with !!, so a null passed here turns their calls
        // into the error or reset paths.
        newState(InitialDataUpdate(deviceId, deviceName, networkSsid, networkBand, networkRadioEnabled, this))
    }

    fun getUserPermissions() {
        // Permission failures never touch the screen state; any exception only swaps in
        // UserPermissionsResetUpdate.
        viewModelScope.launch {
            try {
                val hasPermission = getUserPermissionsInteractor()
                newState(UserPermissionsUpdate(hasPermission))
            } catch (e: Exception) {
                newState(UserPermissionsResetUpdate)
            }
        }
    }

    fun getSavedNetworkStatus() {
        viewModelScope.launch {
            try {
                // A null deviceId throws NullPointerException here, which the generic catch turns
                // into a reset of the saved status rather than an error screen.
                val deviceId = viewState.value!!.deviceId!!
                val status = getSavedNetworkStatusInteractor(
                    params = GetSavedNetworkStatusInteractor.Params(deviceId = deviceId)
                )

                newState(SavedNetworkStatusUpdate(status))
            } catch (e: Exception) {
                newState(SavedNetworkStatusResetUpdate)
            }
        }
    }

    /**
     * Decides what to show when the screen opens. With loading and sync both active it waits for
     * the sync to end. With only sync active it reports SyncDone. With sync inactive it clears the
     * device's flags and reports SyncDone, whatever the loading check said.
     */
    fun checkIfSyncIsActive() {
        viewModelScope.launch {
            try {
                val customerNr = getActiveCustomerNrInteractor()
                val deviceId = viewState.value!!.deviceId!!
                val isLoadingActive = showLoadingInteractor(
                    params = ShowLoadingInteractor.Params(customerNr = customerNr, deviceId = deviceId)
                )

                // Sets the loading view state before the sync-status call, so progress shows while
                // that request is pending; waitForSync calls determineLoadingState again, so this
                // path resolves the loading type twice.
                if (isLoadingActive) {
                    determineLoadingState()
                }

                val isSyncActive = getDeviceSyncStatusInteractor(
                    params = GetDeviceSyncStatusInteractor.Params(customerNr = customerNr, deviceId = deviceId)
                )

                if (isSyncActive) {
                    if (!isLoadingActive) {
                        changeState(NetworkDetailViewState.SyncDone)
                    } else {
                        waitForSync()
                    }
                } else {
                    // Flags are cleared before SyncDone is reported; if clearing throws, the
                    // generic catch reports Error instead.
                    clearFlagsInteractor(
                        params = ClearFlagsInteractor.Params(deviceId = deviceId)
                    )
                    changeState(NetworkDetailViewState.SyncDone)
                }
            } catch (e: NoInternetException) {
                // A missing connection does not end in NoConnection here; it goes through
                // waitForSync, whose own catch maps any failure to Error.
                waitForSync()
            } catch (e: Exception) {
                changeState(NetworkDetailViewState.Error)
            }
        }
    }

    fun syncDevice() {
        viewModelScope.launch {
            try {
                val customerNr = getActiveCustomerNrInteractor()
                val deviceId = viewState.value!!.deviceId!!

                // The interactor answers with a Boolean: true leads to SyncDone, false to
                // SyncTimeout; thrown exceptions split into NoConnection and Error.
                val success = syncAndRefreshDataInteractor(
                    params = SyncAndRefreshDataInteractor.Params(customerNr = customerNr, deviceId = deviceId)
                )

                if (success) {
                    changeState(NetworkDetailViewState.SyncDone)
                } else {
                    changeState(NetworkDetailViewState.SyncTimeout)
                }
            } catch (e: NoInternetException) {
                changeState(NetworkDetailViewState.NoConnection)
            } catch (e: Exception) {
                changeState(NetworkDetailViewState.Error)
            }
        }
    }

    fun syncAndWaitForReboot() {
        viewModelScope.launch {
            try {
                val customerNr = getActiveCustomerNrInteractor()
                val deviceId = viewState.value!!.deviceId!!
                // Unlike the plain sync, this path also needs deviceName, so a null name fails
                // before any request and shows Error.
                val deviceName = viewState.value!!.deviceName!!

                val success = syncAndWaitForRebootInteractor(
                    params = SyncAndWaitForRebootInteractor.Params(
                        customerNr = customerNr,
                        deviceId = deviceId,
                        deviceName = deviceName
                    )
                )

                if (success) {
                    changeState(NetworkDetailViewState.SyncDone)
                } else {
                    changeState(NetworkDetailViewState.SyncTimeout)
                }
            } catch (e: NoInternetException) {
                changeState(NetworkDetailViewState.NoConnection)
            } catch (e: Exception) {
                changeState(NetworkDetailViewState.Error)
            }
        }
    }

    fun getNetworkStatus() {
        viewModelScope.launch {
            try {
                val customerNr = getActiveCustomerNrInteractor()
                val deviceId = viewState.value!!.deviceId!!

                // dataChanged is false for this plain lookup; forceSyncDevice passes true. Any
                // failure only resets the status slice through NetworkStatusResetUpdate.
                val status = getNetworkStatusInteractor(
                    params = GetNetworkStatusInteractor.Params(customerNr = customerNr, deviceId = deviceId, dataChanged = false)
                )

                newState(NetworkStatusUpdate(status))
            } catch (e: Exception) {
                newState(NetworkStatusResetUpdate)
            }
        }
    }

    fun forceSyncDevice() {
        viewModelScope.launch {
            // The loading state is shown before any request, so the user sees progress even if the
            // customer number lookup is slow or fails.
            changeState(NetworkDetailViewState.DataUpdating)
            try {
                val customerNr = getActiveCustomerNrInteractor()
                val deviceId = viewState.value!!.deviceId!!

                // The status is fetched before waiting for sync, then stored together with the
                // final state in one copy, so state and networkStatus change in the same update.
                val status = getNetworkStatusInteractor(
                    params = GetNetworkStatusInteractor.Params(customerNr = customerNr, deviceId = deviceId, dataChanged = true)
                )
                // On timeout the status fetched earlier is still stored, only the state differs.
                val success = waitForSyncInteractor(
                    params = WaitForSyncInteractor.Params(customerNr = customerNr, deviceId = deviceId)
                )
                if (success) {
                    newState {
                        copy(
                            state = NetworkDetailViewState.SyncDone,
                            networkStatus = status
                        )
                    }
                } else {
                    newState {
                        copy(
                            state = NetworkDetailViewState.SyncTimeout,
                            networkStatus = status
                        )
                    }
                }
            } catch (e: NoInternetException) {
                changeState(NetworkDetailViewState.NoConnection)
            } catch (e: Exception) {
                changeState(NetworkDetailViewState.Error)
            }
        }
    }

    fun getNetworkData() {
        viewModelScope.launch {
            try {
                val customerNr = getActiveCustomerNrInteractor()
                val deviceId = viewState.value!!.deviceId!!
                // Reading networkBand with !! means a screen opened without a band shows Error
                // instead of loading data.
                val networkBand = viewState.value!!.networkBand!!

                val networkData = getDeviceNetworksInteractor(
                    params = GetDeviceNetworksInteractor.Params(customerNr, deviceId, false)
                )

                // With networkBand equal to "combined" the predicate is true for every entry, so
                // the first network in the list is taken; if nothing matches, first throws
                // NoSuchElementException and the screen shows Error.
                val network = networkData.networkList.first { it.band == networkBand || networkBand == "combined" }

                newState(NetworkDataUpdate(network, networkData))
            } catch (e: NoInternetException) {
                changeState(NetworkDetailViewState.NoConnection)
            } catch (e: Exception) {
                changeState(NetworkDetailViewState.Error)
            }
        }
    }

    fun toggleNetworkRadio(isEnabled: Boolean) {
        viewModelScope.launch {
            // The switch is updated to the requested value before any request, so the UI reacts at
            // once; both catch branches below set networkRadioEnabled to the opposite value to
            // roll this back.
            newState(ToggleRadioTurningUpdate(isEnabled))

            try {
                val customerNr = getActiveCustomerNrInteractor()
                val deviceId = viewState.value!!.deviceId!!
                val networkBand = viewState.value!!.networkBand!!

                val keys = getWifiToggleRequestKeys(networkBand)

                // The Boolean is sent as the string "true" or "false". If this request throws,
                // neither the loading type nor the enabled state below is saved.
                editDeviceDataInteractor(
                    params = EditDeviceDataInteractor.Params(
                        customerNr = customerNr,
                        deviceId = deviceId,
                        keys = keys,
                        value = isEnabled.toString()
                    )
                )

                // The loading type is saved after a successful edit, so a later
                // checkIfSyncIsActive can show the toggle progress again.
                saveLoadingTypeInteractor(
                    params = SaveLoadingTypeInteractor.Params(deviceId = deviceId, loadingType = getWifiToggleLoadingType(networkBand, turningOn = isEnabled))
                )

                // Saved last, so a failure here still reports Error and rolls back the switch,
                // even though the device edit and loading type have already been sent and saved.
                saveEnabledStateInteractor(
                    params = SaveEnabledStateInteractor.Params(deviceId = deviceId, networkBand = networkBand, isEnabled = isEnabled)
                )

                changeState(NetworkDetailViewState.ToggleSuccess)
            } catch (e: NoInternetException) {
                newState {
                    copy(
                        state = NetworkDetailViewState.NoConnection,
                        networkRadioEnabled = !isEnabled
                    )
                }
            } catch (e: Exception) {
                newState {
                    copy(
                        state = NetworkDetailViewState.Error,
                        networkRadioEnabled = !isEnabled
                    )
                }
            }
        }
    }

    fun optimizeNetwork() {
        viewModelScope.launch {
            changeState(NetworkDetailViewState.Optimizing)
            try {
                val customerNr = getActiveCustomerNrInteractor()
                val deviceId = viewState.value!!.deviceId!!

                // Optimizing is sent as the single key "optimize" with a null value, and on
                // success the screen shows the same RebootSuccess state that rebootDevice uses.
                editDeviceDataInteractor(
                    params = EditDeviceDataInteractor.Params(customerNr, deviceId, listOf("optimize"), null)
                )

                saveLoadingTypeInteractor(
                    params = SaveLoadingTypeInteractor.Params(deviceId, SyncLoadingType.Optimizing)
                )

                changeState(NetworkDetailViewState.RebootSuccess)
            } catch (e: NoInternetException) {
                changeState(NetworkDetailViewState.NoConnection)
            } catch (e: Exception) {
                changeState(NetworkDetailViewState.Error)
            }
        }
    }

    fun rebootDevice() {
        viewModelScope.launch {
            // Rebooting is shown before the request, and either catch branch replaces it with
            // NoConnection or Error.
            changeState(NetworkDetailViewState.Rebooting)

            try {
                val customerNr = getActiveCustomerNrInteractor()
                val deviceId = viewState.value!!.deviceId!!

                rebootDeviceInteractor(
                    params = RebootDeviceInteractor.Params(customerNr = customerNr, deviceId = deviceId)
                )
                // Saving Rebooting lets determineLoadingState restore the rebooting view if the
                // screen checks sync status again.
                saveLoadingTypeInteractor(
                    params = SaveLoadingTypeInteractor.Params(deviceId = deviceId, loadingType = SyncLoadingType.Rebooting)
                )

                changeState(NetworkDetailViewState.RebootSuccess)
            } catch (e: NoInternetException) {
                changeState(NetworkDetailViewState.NoConnection)
            } catch (e: Exception) {
                changeState(NetworkDetailViewState.Error)
            }
        }
    }

    /**
     * Runs inside the caller's coroutine. It first restores the loading view, then waits; a false
     * result means timeout, and every exception, NoInternetException included, becomes Error.
     */
    private suspend fun waitForSync() {
        determineLoadingState()
        try {
            val customerNr = getActiveCustomerNrInteractor()
            val deviceId = viewState.value!!.deviceId!!

            val success = waitForSyncInteractor(
                params = WaitForSyncInteractor.Params(customerNr = customerNr, deviceId = deviceId)
            )

            if (success) {
                changeState(NetworkDetailViewState.SyncDone)
            } else {
                changeState(NetworkDetailViewState.SyncTimeout)
            }
        } catch (e: Exception) {
            changeState(NetworkDetailViewState.Error)
        }
    }

    /**
     * Maps the saved loading type to a view state. Password and radio types only show their own
     * state when the screen's band matches the type's band or is Combined; otherwise the screen
     * shows plain DataUpdating. Any failure, including a null deviceId or networkBand, also falls
     * back to DataUpdating.
     */
    private suspend fun determineLoadingState() {
        try {
            val deviceId = viewState.value!!.deviceId!!
            val networkBand = viewState.value!!.networkBand!!
            val loadingType = getLoadingTypeInteractor(params = GetLoadingTypeInteractor.Params(deviceId = deviceId))

            when (loadingType) {
                SyncLoadingType.DataUpdating -> changeState(NetworkDetailViewState.DataUpdating)
                SyncLoadingType.Rebooting -> changeState(NetworkDetailViewState.Rebooting)
                SyncLoadingType.Optimizing -> changeState(NetworkDetailViewState.Optimizing)
                SyncLoadingType.ChangingPassword24GHz -> changeState(getChangingPasswordLoadingState(networkBand, NetworkBand.Band24GHz))
                SyncLoadingType.ChangingPassword5GHz -> changeState(getChangingPasswordLoadingState(networkBand, NetworkBand.Band5GHz))
                SyncLoadingType.WifiTurningOn24GHz -> changeState(getWifiToggleLoadingState(networkBand, NetworkBand.Band24GHz, true))
                SyncLoadingType.WifiTurningOn5GHz -> changeState(getWifiToggleLoadingState(networkBand, NetworkBand.Band5GHz, true))
                SyncLoadingType.WifiTurningOff24GHz -> changeState(getWifiToggleLoadingState(networkBand, NetworkBand.Band24GHz, false))
                SyncLoadingType.WifiTurningOff5GHz -> changeState(getWifiToggleLoadingState(networkBand, NetworkBand.Band5GHz, false))
            }
        } catch (e: Exception) { changeState(NetworkDetailViewState.DataUpdating) }
    }

    /**
     * Copies the current data and replaces only the state field, leaving ids, network data and row
     * lists as they were.
     */
    private fun changeState(newState: NetworkDetailViewState) = newState { copy(state = newState) }

    /**
     * Returns a fixed list of three enabled buttons; only change-password shows a chevron, the two
     * device actions have none.
     */
    internal fun buildButtonRowList(): List<NetworkDetailRowData.Button> {
        return listOf(
            NetworkDetailRowData.Button(
                titleResId = R.string.network_mgmt_change_password,
                action = NetworkDetailRowButtonAction.ChangePassword,
                isEnabled = true,
                showChevron = true
            ),
            NetworkDetailRowData.Button(
                titleResId = R.string.network_mgmt_optimize_network,
                action = NetworkDetailRowButtonAction.Optimize,
                isEnabled = true,
                showChevron = false
            ),
            NetworkDetailRowData.Button(
                titleResId = R.string.network_mgmt_reboot_device,
                action = NetworkDetailRowButtonAction.Reboot,
                isEnabled = true,
                showChevron = false
            ),
        )
    }

    /**
     * A null name or band becomes an empty subtitle. For "combined" the dual-band string resource
     * is set as subtitleResId while the raw band text is still passed as subtitle.
     */
    internal fun buildInfoRowList(deviceName: String?, networkBand: String?): List<NetworkDetailRowData.Info> {
        val deviceModelInfo = NetworkDetailRowData.Info(
            titleResId = R.string.network_mgmt_device_model,
            subtitleResId = null,
            subtitle = deviceName ?: ""
        )
        val networkBandInfo = NetworkDetailRowData.Info(
            titleResId = R.string.network_mgmt_network_band,
            subtitleResId = if (networkBand == "combined") R.string.network_mgmt_dual_band else null,
            subtitle = networkBand ?: ""
        )
        return listOf(deviceModelInfo, networkBandInfo)
    }

    /**
     * Combined yields both radio keys, so one edit request switches the 2.4 GHz and 5 GHz radios
     * together.
     */
    private fun getWifiToggleRequestKeys(currentNetworkBand: String?): List<String> {
        val band = NetworkBand.from(currentNetworkBand)

        return when (band) {
            NetworkBand.Band24GHz -> listOf("wifi24_radio")
            NetworkBand.Band5GHz -> listOf("wifi5_radio")
            NetworkBand.Combined -> listOf("wifi24_radio", "wifi5_radio")
        }
    }

    /**
     * Only Band5GHz gets the 5 GHz types; Combined falls to the 2.4 GHz ones. For example,
     * Combined with turningOn true saves WifiTurningOn24GHz, and determineLoadingState then calls
     * getWifiToggleLoadingState(Combined, Band24GHz, true), which returns WifiTurningOn because
     * the band is Combined.
     */
    private fun getWifiToggleLoadingType(currentNetworkBand: String?, turningOn: Boolean): SyncLoadingType {
        return if (NetworkBand.from(currentNetworkBand) == NetworkBand.Band5GHz) {
            if (turningOn) SyncLoadingType.WifiTurningOn5GHz else SyncLoadingType.WifiTurningOff5GHz
        } else {
            if (turningOn) SyncLoadingType.WifiTurningOn24GHz else SyncLoadingType.WifiTurningOff24GHz
        }
    }

    /**
     * Example: a screen on Band24GHz that finds ChangingPassword5GHz saved shows DataUpdating,
     * while a Combined screen shows ChangingPassword for either band's type.
     */
    private fun getChangingPasswordLoadingState(currentNetworkBand: String?, loadingTypeBand: NetworkBand): NetworkDetailViewState {
        val band = NetworkBand.from(currentNetworkBand)

        return if (band == loadingTypeBand || band == NetworkBand.Combined) {
            NetworkDetailViewState.ChangingPassword
        } else {
            NetworkDetailViewState.DataUpdating
        }
    }

    private fun getWifiToggleLoadingState(
        currentNetworkBand: String?,
        loadingTypeBand: NetworkBand,
        turningOn: Boolean
    ): NetworkDetailViewState {
        // Same band rule as the password case, with turningOn choosing between the on and off
        // states; a screen on Band5GHz that finds WifiTurningOff24GHz saved shows DataUpdating.
        val band = NetworkBand.from(currentNetworkBand)

        return if (band == loadingTypeBand || band == NetworkBand.Combined) {
            if (turningOn) {
                NetworkDetailViewState.WifiTurningOn
            } else {
                NetworkDetailViewState.WifiTurningOff
            }
        } else {
            NetworkDetailViewState.DataUpdating
        }
    }

}
