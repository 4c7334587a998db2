/*
 * Renders the network list page for one service. The page reads its state from the view model's
 * LiveData and asks the view model to load networks for the given service id. That state is split
 * into plain values for NetworksContent, which stacks a title, a refresh-time row with an optional
 * spinner, the device/network pairs, an optional dual-band note and a bottom gap in one scrolling
 * column. Clicks on list entries go back to the caller through onNetworkClick, unchanged.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.networks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevice
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkListItem
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import org.joda.time.DateTime

/**
 * Service networks main (list) page.
 */
@Composable
fun Networks(
        viewModel: NetworksViewModel,
        serviceId: String,
        onNetworkClick: (NetworkDevice, NetworkListItem) -> Unit
) {
    // Until the LiveData emits, NetworksViewState.Empty stands in, so the content below always has
    // networks, flags and a nullable refresh time to read.
    val viewState by viewModel.viewState.observeAsState(NetworksViewState.Empty)
    // The load request is issued from the composable body rather than from an effect, so it is
    // made whenever Networks composes.
    viewModel.getNetworks(serviceId)
    TetTheme {
        // The scaffold state is remembered, so it survives recompositions caused by new view
        // states.
        val scaffoldState = rememberScaffoldState()
        Scaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = scaffoldState,
                backgroundColor = TetTheme.colors.background.secondary
        ) {
            NetworksContent(
                    networks = viewState.networks,
                    refreshDateTime = viewState.refreshTime,
                    isLoading = viewState.isLoading,
                    isDualBand = viewState.dualBand,
                    onNetworkClick = onNetworkClick
            )
        }
    }

}

@Composable
private fun NetworksContent(
        networks: List<Pair<NetworkDevice, NetworkListItem>>,
        refreshDateTime: DateTime?,
        isLoading: Boolean,
        isDualBand: Boolean,
        onNetworkClick: (NetworkDevice, NetworkListItem) -> Unit
) {
    // Each item block is a separate lazy entry, and the blocks appear top to bottom in the order
    // written.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { NetworksTitle() }
        item { NetworksRefreshTimeRow(refreshDateTime, isLoading) }
        // All of NetworksList sits inside a single lazy entry, so it scrolls as one block within
        // the column.
        item { NetworksList(networkListItems = networks, onNetworkClick = onNetworkClick) }
        // The explanatory note is added only when the view state reports dual band; otherwise the
        // spacer follows the list directly.
        if (isDualBand) {
            item { NetworksDualBandText() }
        }
        // Leaves 24dp of empty space after the last entry at the bottom of the scroll.
        item { Spacer(modifier = Modifier.height(24.dp)) }
    }
}

@Composable
private fun NetworksTitle() {
    Text(
            text = stringResource(id = R.string.services_network_mgmt_title),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = TetTheme.colors.text.primary,
            style = TetTheme.typography.title1.semiBold
    )
}

@Composable
private fun NetworksRefreshTimeRow(refreshDateTime: DateTime?, isLoading: Boolean) {
    Row(
            modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

    ) {
        // With a refresh time, the resource string gets two arguments: the date as day.month.year
        // and the time as 24-hour hours:minutes. Without one, the text is empty.
        Text(
                text = refreshDateTime?.let {
                    stringResource(
                            R.string.network_mgmt_refresh_time,
                            it.toString("dd.MM.YYYY"),
                            it.toString("HH:mm")
                    )
                } ?: "",
                modifier = Modifier.weight(1f),
                color = TetTheme.colors.text.tertiary,
                style = TetTheme.typography.note.medium
        )
        // The spinner is shown only while loading, so the row can show the old refresh time and
        // the spinner together.
        if (isLoading) {
            CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = TetTheme.colors.bordersAndIcons.tertiary,
                    strokeWidth = 2.dp
            )
        }
    }
}

@Composable
private fun NetworksDualBandText() {
    Text(
            text = stringResource(id = R.string.network_mgmt_dual_band_info_text),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = TetTheme.colors.text.tertiary,
            style = TetTheme.typography.note.normal
    )
}
