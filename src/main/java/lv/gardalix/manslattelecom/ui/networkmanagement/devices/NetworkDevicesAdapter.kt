/*
 * Shows network/device pairs in a RecyclerView, one row_network_device row per pair. setListItems
 * replaces the whole list and redraws every row. onBindViewHolder gives each row its pair, the
 * shared click delegate and whether it is the final row, so the last row can hide its divider. A
 * row gets a click listener only if a delegate was already set when it was bound, so
 * setItemViewClickDelegate should run before the list is filled.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.uxcam.UXCam

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.web.response.NetworkDevice
import lv.gardalix.manslattelecom.web.response.NetworkInfo

class NetworkDevicesAdapter : RecyclerView.Adapter<NetworkDevicesAdapter.NetworkDevicesViewHolder>() {

    /**
     * Owned by the adapter: setListItems copies the caller's elements in, so later changes to the
     * caller's list do not show here.
     */
    private val deviceList = mutableListOf<Pair<NetworkDevice, NetworkInfo>>()
    private var itemViewClickDelegate: ((Pair<NetworkDevice, NetworkInfo>) -> Unit)? = null

    class NetworkDevicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: Pair<NetworkDevice, NetworkInfo>,
                 clickDelegate: (((Pair<NetworkDevice, NetworkInfo>) -> Unit))?,
                 isLast: Boolean) {
            itemView.apply {

                // Masks the SSID view in UXCam session recordings before the network name is
                // written into it.
                UXCam.occludeSensitiveView(findViewById<TextView>(R.id.deviceNetworkName))
                findViewById<TextView>(R.id.deviceNetworkName).text = data.second.ssid

                // If serviceName is null, the device name text is left unchanged.
                data.first.serviceName?.let {
                    // For serviceName "Home" with band "5GHz", the name and band go into the
                    // format string. With band "combined", only "Home" is shown.
                    findViewById<TextView>(R.id.deviceName).text = if (data.second.band != "combined") {
                        context.getString(R.string.network_mgmt_device_name_and_band, it, data.second.band)
                    } else {
                        it
                    }
                }

                clickDelegate?.let {
                    setOnClickListener { clickDelegate.invoke(data) }
                }
                // The row is marked clickable even when no delegate was attached above.
                isClickable = true

                findViewById<ImageView>(R.id.deviceChevron).setVisible(true)
                // For 3 items, only position 2 hides its divider.
                findViewById<View>(R.id.deviceDivider).setVisible(!isLast)

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NetworkDevicesViewHolder = NetworkDevicesViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_network_device, parent, false)
    )

    /**
     * The last-row flag compares against itemCount. With 3 items, position 2 gives 3 - 1 == 2,
     * which is true.
     */
    override fun onBindViewHolder(holder: NetworkDevicesViewHolder, position: Int) =
        holder.bind(deviceList[position], itemViewClickDelegate, itemCount - 1 == position)

    override fun getItemCount(): Int = deviceList.size

    fun setListItems(list: List<Pair<NetworkDevice, NetworkInfo>>) {
        deviceList.apply {
            clear()
            addAll(list)
        }
        // The whole list is swapped, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setItemViewClickDelegate(delegate: (Pair<NetworkDevice, NetworkInfo>) -> Unit) {
        itemViewClickDelegate = delegate
    }

}
