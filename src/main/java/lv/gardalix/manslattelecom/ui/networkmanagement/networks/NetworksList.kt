/*
 * Renders a router's Wi-Fi networks as cards. The flat list of (device, network) pairs is grouped
 * by device id, and each group becomes one TetCard with one clickable row per network, separated
 * by dividers. Each row shows the SSID and a subtitle built from the device's service name and the
 * network's band. A tap hands both the device and the network back through onNetworkClick.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.networks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevice
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkListItem
import lv.gardalix.manslattelecom.ui.components.layout.TetCard
import lv.gardalix.manslattelecom.ui.components.list.ClickableTextValueRow
import lv.gardalix.manslattelecom.ui.components.list.TetDivider

/**
 * One card per router with its Wi-Fi networks; a network row opens its detail.
 */
@Composable
fun NetworksList(
    networkListItems: List<Pair<NetworkDevice, NetworkListItem>>,
    onNetworkClick: (NetworkDevice, NetworkListItem) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
        // groupBy keeps device ids in the order they first appear and keeps the pairs' order
        // within each group, so pairs of one device need not be adjacent. An empty list renders
        // only the padded column.
        networkListItems.groupBy { it.first.deviceId }.values.forEach { rows ->
            TetCard(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Column {
                    rows.forEachIndexed { index, (device, network) ->
                        if (index > 0) TetDivider(startIndent = 16.dp)
                        ClickableTextValueRow(
                            text = network.ssid,
                            subtitle = stringResource(
                                R.string.network_mgmt_device_name_and_band, device.serviceName.orEmpty(), network.band
                            ),
                            onClick = { onNetworkClick(device, network) }
                        )
                    }
                }
            }
        }
    }
}
