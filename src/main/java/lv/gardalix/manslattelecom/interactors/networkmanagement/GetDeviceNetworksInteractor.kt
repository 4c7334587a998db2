/*
 * Fetches a device's Wi-Fi networks from the network management repository and turns them into a
 * NetworkListModel for display. doWork maps each returned network to a NetworkListItem, then
 * passes the list through processNetworkList before wrapping it with the reported uptime. Any
 * non-success status, or a success with null data, gives NetworkListModel.Empty, so callers never
 * see an exception from the response itself.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkListItem
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkListModel

class GetDeviceNetworksInteractor @Inject constructor(private val networkManagementRepository: NetworkManagementDataRepository) :
    ReturnParameterizedInteractor<GetDeviceNetworksInteractor.Params, NetworkListModel>() {

    /**
     * forced is handed unchanged to the repository call, and customerNr and deviceId pick the
     * device to query.
     */
    data class Params(val customerNr: Long, val deviceId: String, val forced: Boolean)

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: Params): NetworkListModel {
        val serviceResult =
            networkManagementRepository.getDeviceNetworks(params.customerNr, params.deviceId, params.forced)
        // Both a failed status and a successful response with no data yield NetworkListModel.Empty
        // rather than throwing.
        return when (serviceResult.status) {
            ResponseStatus.Success -> {
                when {
                    serviceResult.data != null -> {
                        // A null networks list becomes an empty list, so a success with data but
                        // no networks still yields a model with an empty list, not Empty.
                        val networkList = serviceResult.data?.networks?.map { network ->
                            NetworkListItem(network.ssid, network.band, network.radioEnabled)
                        } ?: listOf()
                        // Uptime is passed through as is and may be null.
                        return NetworkListModel(
                            processNetworkList(networkList),
                            serviceResult.data?.uptime
                        )
                    }
                    else -> NetworkListModel.Empty
                }
            }
            else -> {
                NetworkListModel.Empty
            }
        }
    }

    /**
     * Merging happens only for exactly two entries. Three entries sharing one SSID, or two with
     * the same SSID on the same band, come back unchanged.
     */
    private fun processNetworkList(networks: List<NetworkListItem>) : List<NetworkListItem> {
        // two networks with the same SSID on different bands are shown as one combined network
        return if (
            networks.size == 2 &&
            networks[0].ssid == networks[1].ssid && networks[0].band != networks[1].band
        ) {
            // Only the first entry's radioEnabled is kept: ("Home", "2.4GHz", true) and ("Home",
            // "5GHz", false) become ("Home", "combined", true).
            listOf(NetworkListItem(networks[0].ssid, "combined", networks[0].radioEnabled))
        } else {
            networks
        }
    }

}
