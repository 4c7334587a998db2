/*
 * Reducer that marks loaded network data as DataSuccess, taking the SSID and radio flag from the
 * current network and the uptime from the device's network list.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkListItem
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkListModel

internal class NetworkDataUpdate(
    private val currentNetwork: NetworkListItem,
    private val deviceNetworks: NetworkListModel,
) : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // deviceName, networkBand, hasPermissions, networkStatus and both row lists are kept, so
        // info rows built from the earlier band are not rebuilt here.
        return it.copy(
            state = NetworkDetailViewState.DataSuccess,
            networkSsid = currentNetwork.ssid,
            networkRadioEnabled = currentNetwork.radioEnabled,
            uptime = deviceNetworks.uptime,
        )
    }
}
