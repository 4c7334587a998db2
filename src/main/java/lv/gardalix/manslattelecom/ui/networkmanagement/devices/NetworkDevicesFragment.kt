/*
 * Hosts the devices list and mirrors NetworkDevicesViewModel's view state onto it. A parent starts
 * a load through getDevicesForServices and receives row taps through setNetworkClickDelegate. The
 * adapter's delegate forwards each tap to whatever fragment delegate is set at tap time. Each
 * observed state shows or hides the progress bar, heading, subheading and dual-band note, then
 * replaces the adapter's rows with that state's networks.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.devices

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.web.response.NetworkDevice
import lv.gardalix.manslattelecom.web.response.NetworkInfo

class NetworkDevicesFragment : BaseCoroutineFragment(R.layout.fragment_network_devices) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the view model is built only on first use, after viewModelFactory has been
     * injected. Reading the factory earlier would throw, because it is lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NetworkDevicesViewModel::class.java]
    }

    /**
     * Created once with the fragment and attached to the RecyclerView each time the view is
     * created.
     */
    private val devicesAdapter = NetworkDevicesAdapter()

    /**
     * Null until a parent sets it. Until then, row taps are ignored.
     */
    private var networkClickDelegate: ((Pair<NetworkDevice, NetworkInfo>) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.networkDevicesList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = devicesAdapter
        }
    }

    override fun setClickListeners() {
        // The lambda reads networkClickDelegate when a row is tapped, so the delegate may be set
        // before or after this call.
        devicesAdapter.setItemViewClickDelegate { networkClickDelegate?.invoke(it) }
    }

    override fun observeLiveData() {
        viewModel.viewState.observe(this) {
            when (it.state) {
                // On error the progress bar, heading and dual-band note are hidden, while the
                // subheading is left as it was. The list is still replaced with the state's
                // networks.
                NetworkDevicesViewState.DevicesError -> {
                    requireView().findViewById<ProgressBar>(R.id.networkDevicesProgressBar).setVisible(false)
                    requireView().findViewById<TextView>(R.id.networkDevicesHeading).setVisible(false)
                    requireView().findViewById<TextView>(R.id.networkDevicesDualBandText).setVisible(false)
                    devicesAdapter.setListItems(it.networks)
                }
                NetworkDevicesViewState.DevicesLoading -> {
                    requireView().findViewById<ProgressBar>(R.id.networkDevicesProgressBar).setVisible(true)
                    requireView().findViewById<TextView>(R.id.networkDevicesHeading).setVisible(true)
                    // The subheading is hidden during loading, so an older refresh time is not
                    // shown while new data arrives.
                    requireView().findViewById<TextView>(R.id.networkDevicesSubheading).setVisible(false)
                    requireView().findViewById<TextView>(R.id.networkDevicesDualBandText).setVisible(it.hasDualBand)
                    devicesAdapter.setListItems(it.networks)
                }
                NetworkDevicesViewState.DevicesSuccess -> {
                    requireView().findViewById<ProgressBar>(R.id.networkDevicesProgressBar).setVisible(false)
                    // An empty result hides the heading and dual-band note. The subheading stays
                    // hidden from the loading state.
                    if (it.networks.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.networkDevicesHeading).setVisible(false)
                        requireView().findViewById<TextView>(R.id.networkDevicesDualBandText).setVisible(false)
                    } else {
                        // The subheading appears only when a refresh time is present. Otherwise it
                        // stays hidden.
                        it.refreshDateTime?.let { refreshDateTime ->
                            val date = refreshDateTime.toString("dd.MM.YYYY")
                            val time = refreshDateTime.toString("HH:mm")
                            requireView().findViewById<TextView>(R.id.networkDevicesSubheading).apply {
                                text = getString(R.string.network_mgmt_refresh_time, date, time)
                                setVisible(true)
                            }
                        }
                        requireView().findViewById<TextView>(R.id.networkDevicesDualBandText).setVisible(it.hasDualBand)
                    }
                    devicesAdapter.setListItems(it.networks)
                }
                else -> {}
            }

        }
    }

    fun setNetworkClickDelegate(delegate: (Pair<NetworkDevice, NetworkInfo>) -> Unit) {
        networkClickDelegate = delegate
    }

    /**
     * Passes the request to the view model. Results come back through the viewState observed
     * above.
     */
    fun getDevicesForServices(serviceNumbers: List<String>, forced: Boolean) {
        viewModel.getNetworkDevices(serviceNumbers, forced)
    }

}
