/*
 * Loads the networks of every device under a service and publishes them as one view state that
 * drives a loading, unavailable or error display. getNetworks first gets the active customer
 * number, then the device list for the service, then each device's networks in turn, flattening
 * them into device-network pairs. The result also carries a dual-band flag and the device list's
 * timestamp as the refresh time. A failed attempt retries by calling getNetworks again, and
 * refresh reruns it, forced, for the serviceId kept in the current state.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.networks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import javax.inject.Inject

import lv.gardalix.manslattelecom.core.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevice
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkListItem
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceNetworksInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkDevicesInteractor

class NetworksViewModel @Inject constructor(
    private val getActiveCustomerNr: GetActiveCustomerNrInteractor,
    private val getNetworkDevices: GetNetworkDevicesInteractor,
    private val getDeviceNetworks: GetDeviceNetworksInteractor
) : BaseViewModel<NetworksViewState>() {

    override fun defaultState(): NetworksViewState {
        return NetworksViewState.Empty
    }

    /**
     * With the default of 1 retry there are at most two attempts: the first failure calls again
     * with 0, and a second failure publishes the error state.
     */
    fun getNetworks(serviceId: String, forced: Boolean = false, retriesLeft: Int = DefaultRetries) {
        viewModelScope.launch {
            // A forced load shows the refresh indicator instead of the full loading indicator.
            newState { copy(isLoading = !forced, isRefreshing = forced) }

            try {
                val serviceNr = getActiveCustomerNr()
                val data = mutableListOf<Pair<NetworkDevice, NetworkListItem>>()
                val networkDeviceDomainModel = getNetworkDevices(params = GetNetworkDevicesInteractor.Params(serviceNr, serviceId, forced))
                // Devices are fetched one after another, and devices without an id are skipped.
                networkDeviceDomainModel.deviceList.forEach { device ->
                    device.deviceId?.let { deviceId ->
                        val deviceNetworkFetched =
                            getDeviceNetworks(params = GetDeviceNetworksInteractor.Params(serviceNr, deviceId, forced))
                        for (network in deviceNetworkFetched.networkList) {
                            data.add(Pair(device, network))
                        }
                    }

                }
                // With no networks at all, the state is held back briefly before the unavailable
                // state is shown.
                if (data.isEmpty()) {
                    delay(500L)
                }
                newState {
                    NetworksViewState(
                        isLoading = false,
                        isRefreshing = false,
                        isError = false,
                        isUnavailable = data.isEmpty(),
                        serviceId = serviceId,
                        networks = data,
                        dualBand = hasAnyDualBandDevice(data),
                        refreshTime = networkDeviceDomainModel.timestamp
                    )
                }
            } catch (ex: Exception) {
                if (retriesLeft < 1) {
                    newState { errorState(serviceId) }
                } else {
                    // The retry starts a new coroutine and sets the loading flags again.
                    getNetworks(serviceId, forced, retriesLeft - 1)
                }
            }
        }
    }

    /**
     * Starts from Empty rather than the current state, keeping only serviceId.
     */
    private fun errorState(serviceId: String): NetworksViewState {
        return NetworksViewState.Empty.copy(
            isLoading = false,
            isError = true,
            serviceId = serviceId
        )
    }

    fun refresh() {
        // Does nothing until a state with a serviceId exists.
        viewState.value?.serviceId?.let { serviceId ->
            getNetworks(serviceId, true)
        }
    }

    // A device that lists more than one network is treated as dual band
    private fun hasAnyDualBandDevice(networkList: List<Pair<NetworkDevice, NetworkListItem>>): Boolean {
        // For example, pairs for devices A, A, B give {A=2, B=1}, so the result is true.
        val deviceNetworkCount = networkList.groupingBy { it.first.deviceId }.eachCount()
        return deviceNetworkCount.any { it.value > 1 }

    }

    companion object {
        private const val DefaultRetries = 1
    }
}
