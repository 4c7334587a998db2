/*
 * Drives a screen that changes a device's Wi-Fi password and then syncs the device. setInitialData
 * stores the device id and band string, and saveNetworkPassword and syncDevice both read them back
 * from viewState, so it must be called first. Each action launches a coroutine, pushes a progress
 * state, calls the interactors, then pushes a result or error state. changeState swaps only the
 * state field, so the stored id and band stay in place through every transition.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changepassword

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
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.NetworkBand

class ChangePasswordViewModel @Inject constructor(
    private val editDeviceData: EditDeviceDataInteractor,
    private val getUser: GetUserInteractor,
    private val saveLoadingType: SaveLoadingTypeInteractor,
    private val syncAndRefreshData: SyncAndRefreshDataInteractor,
) : BaseViewModel<ChangePasswordViewData>() {

    /**
     * Starts with no device id or band. Saving or syncing before setInitialData hits a !! inside
     * the try block, so the failure shows as PasswordSaveError or SyncError.
     */
    override fun defaultState(): ChangePasswordViewData {
        return ChangePasswordViewData(ChangePasswordViewState.DefaultState, null, null)
    }

    fun setInitialData(deviceId: String?, networkBand: String?) =
        newState { ChangePasswordViewData(ChangePasswordViewState.InitialData, deviceId, networkBand) }

    /**
     * Sends the new password under the keys for the stored band, then records a loading type for
     * the device. A null password, missing view data or any interactor exception ends in
     * PasswordSaveError.
     */
    fun saveNetworkPassword(newPassword: String?) {
        viewModelScope.launch {
            changeState(ChangePasswordViewState.PasswordSaving)
            try {
                val accountNr = getUser().activeCustomerNr
                val deviceId = viewState.value!!.deviceId!!
                val networkBand = viewState.value!!.networkBand!!
                editDeviceData(
                    params = EditDeviceDataInteractor.Params(
                        accountNr,
                        deviceId,
                        getRequestKeys(networkBand),
                        newPassword!!))
                // Reached only if editDeviceData returns without throwing, so a failed edit saves
                // no loading type.
                val loadingType = getChangingPasswordLoadingType(networkBand)
                saveLoadingType(params = SaveLoadingTypeInteractor.Params(deviceId, loadingType))
                changeState(ChangePasswordViewState.PasswordSaved)
            } catch (e: Exception) {
                changeState(ChangePasswordViewState.PasswordSaveError)
            }
        }
    }

    fun syncDevice() {
        viewModelScope.launch {
            changeState(ChangePasswordViewState.Syncing)
            try {
                val accountNr = getUser().activeCustomerNr
                val deviceId = viewState.value!!.deviceId!!
                // A false result means SyncTimeout, not SyncError.
                val synced = syncAndRefreshData(
                    params = SyncAndRefreshDataInteractor.Params(
                        accountNr,
                        deviceId
                    )
                )
                if (synced) {
                    changeState(ChangePasswordViewState.SyncDone)
                } else {
                    changeState(ChangePasswordViewState.SyncTimeout)
                }
            } catch (e: NoInternetException) {
                changeState(ChangePasswordViewState.NoConnection)
            } catch (e: Exception) {
                changeState(ChangePasswordViewState.SyncError)
            }
        }
    }

    private fun changeState(state: ChangePasswordViewState) {
        newState { copy(state = state) }
    }

    /**
     * Combined yields both keys, so one request sets the same password for both bands.
     */
    private fun getRequestKeys(currentNetworkBand: String): List<String> {
        return when (NetworkBand.from(currentNetworkBand)) {
            NetworkBand.Band24GHz -> listOf("wifi24_password")
            NetworkBand.Band5GHz -> listOf("wifi5_password")
            NetworkBand.Combined -> listOf(
                "wifi24_password",
                "wifi5_password",
            )
        }
    }

    /**
     * Only Band5GHz picks the 5 GHz type; Band24GHz and Combined both get ChangingPassword24GHz.
     */
    private fun getChangingPasswordLoadingType(currentNetworkBand: String): SyncLoadingType {
        return when (NetworkBand.from(currentNetworkBand)) {
            NetworkBand.Band5GHz -> SyncLoadingType.ChangingPassword5GHz
            else -> SyncLoadingType.ChangingPassword24GHz
        }
    }

}
