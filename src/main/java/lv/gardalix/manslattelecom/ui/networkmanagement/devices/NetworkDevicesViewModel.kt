/*
 * Loads the network devices for a set of service numbers, fetches each device's networks and
 * flattens them into device–network pairs. getNetworkDevices first publishes loadingState, then
 * calls the three interactors in order. It ends with a success state holding the pairs, a
 * dual-band flag and the timestamp, or with errorState once retries run out.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.devices

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.base.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceNetworksInteractor
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkDevicesInteractor
import lv.gardalix.manslattelecom.interactors.user.GetActiveCustomerNrInteractor
import lv.gardalix.manslattelecom.web.response.NetworkDevice
import lv.gardalix.manslattelecom.web.response.NetworkInfo

class NetworkDevicesViewModel @Inject constructor(
    private val getActiveCustomerNrInteractor: GetActiveCustomerNrInteractor,
    private val getNetworkDevicesInteractor: GetNetworkDevicesInteractor,
    private val getDeviceNetworksInteractor: GetDeviceNetworksInteractor,
) : BaseViewModel<NetworkDevicesViewData>() {

    override fun defaultState(): NetworkDevicesViewData {
        return NetworkDevicesViewData(NetworkDevicesViewState.DefaultState, listOf(), listOf(), false, null)
    }

    /**
     * retriesLeft counts extra attempts after a failure; with the default of 1, a load is tried at
     * most twice before the error state is shown.
     */
    fun getNetworkDevices(serviceNumbers: List<String>, forced: Boolean, retriesLeft: Int = DEFAULT_RETRY_COUNT) {
        viewModelScope.launch {
            newState {
                loadingState(it, serviceNumbers)
            }
            try {
                val customerNr = getActiveCustomerNrInteractor()
                val deviceList = mutableListOf<Pair<NetworkDevice, NetworkInfo>>()

                val devices = getNetworkDevicesInteractor(
                    GetNetworkDevicesInteractor.Params(customerNr = customerNr, serviceNumberList = serviceNumbers, forced = forced),
                )
                // Devices are queried one at a time. A device without a deviceId is skipped, and
                // one with no networks adds no pairs, so a device with three networks yields three
                // pairs.
                devices.deviceList.forEach {
                    it.deviceId?.let { id ->
                        val networks = getDeviceNetworksInteractor(
                            GetDeviceNetworksInteractor.Params(customerNr = customerNr, deviceId = id, forced = forced),
                        )
                        networks.networkList.forEach { network ->
                            deviceList.add(Pair(it, network))
                        }
                    }
                }

                newState {
                    NetworkDevicesViewData(
                        NetworkDevicesViewState.DevicesSuccess,
                        serviceNumbers,
                        deviceList,
                        hasAnyDualBandDevice(deviceList),
                        devices.timestamp,
                    )
                }
            } catch (e: Exception) {
                // Any interactor's exception lands here and discards pairs gathered so far; a
                // retry launches a fresh coroutine that re-enters the loading state.
                if (retriesLeft < 1) {
                    newState {
                        errorState(serviceNumbers)
                    }
                } else {
                    getNetworkDevices(serviceNumbers, forced, retriesLeft - 1)
                }
            }
        }
    }

    internal fun loadingState(currentState: NetworkDevicesViewData, serviceNumbers: List<String>) =
        if (listsAreEqual(currentState.serviceNumbers, serviceNumbers)) {
            // With the same service numbers the shown pairs and flag stay visible while reloading.
            currentState.copy(NetworkDevicesViewState.DevicesLoading)
        } else {
            // Otherwise the pairs are cleared and the flag reset, while service numbers and the
            // last field keep their current values.
            currentState.copy(
                NetworkDevicesViewState.DevicesLoading,
                currentState.serviceNumbers,
                listOf(),
                false,
            )
        }

    internal fun errorState(serviceNumbers: List<String>) =
        NetworkDevicesViewData(NetworkDevicesViewState.DevicesError, serviceNumbers, listOf(), false, null)

    /**
     * Compares as sets, so ["a","b"] matches ["b","a","a"]; an empty list on either side never
     * matches, so the first load always clears.
     */
    private fun listsAreEqual(list1: List<String>, list2: List<String>) =
        list1.isNotEmpty() && list2.isNotEmpty() && list1.toSet() == list2.toSet()

    // A device that appears with more than one network is treated as dual band.
    internal fun hasAnyDualBandDevice(networkList: List<Pair<NetworkDevice, NetworkInfo>>): Boolean {
        // For pairs with device ids A, A, B the counts are A=2 and B=1, giving true.
        val deviceLinkCounts: Map<String?, Int> = networkList
            .groupingBy { it.first.deviceId }
            .eachCount()

        return deviceLinkCounts.any { it.value > 1 }
    }

    companion object {
        private const val DEFAULT_RETRY_COUNT = 1
    }
}
