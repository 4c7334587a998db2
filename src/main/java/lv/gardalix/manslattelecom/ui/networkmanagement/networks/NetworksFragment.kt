/*
 * Hosts the networks list as Compose content, giving it the view model, the service id from the
 * fragment arguments and a callback for opening a network. The callback logs an open event and
 * navigates to the detail destination, passing the chosen device's and network's fields in a
 * bundle.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.networks

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevice
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkListItem

class NetworksFragment : BaseComposeFragment() {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the injected factory is read only on first access, after injection has set it.
     */
    private val viewModel: NetworksViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NetworksViewModel::class.java]
    }

    companion object {
        const val ServiceId = "serviceId"
    }

    @Composable
    override fun Content() {
        // With missing arguments or no serviceId key, an empty string is passed.
        val serviceId: String = arguments?.getString(ServiceId) ?: ""
        Networks(viewModel, serviceId, ::navigateToNetworkDetails)
    }

    private fun navigateToNetworkDetails(
        networkDevice: NetworkDevice,
        networkListItem: NetworkListItem
    ) {
        logEvent("wifi_service_open")
        // The detail screen gets these as plain key-value pairs, so its reader must use the same
        // key strings.
        val data = bundleOf(
            "network_device_id" to networkDevice.deviceId,
            "network_device_name" to networkDevice.serviceName,
            "network_ssid" to networkListItem.ssid,
            "network_band" to networkListItem.band,
            "network_radio_enabled" to networkListItem.radioEnabled,
        )
        navigate(
            R.id.action_networksFragment_to_networkDetailFragment,
            data
        )
    }
}
