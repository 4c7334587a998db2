/*
 * Shows the channels of one TV package. TVChannelsView collects the view model's state, calls
 * appeared() on first composition and whenever packageId changes, and then shows exactly one of
 * three things: a full-screen loading indicator, an error view with retry, or a lazy list. The
 * list holds the package title followed by a single card of channel names separated by dividers.
 */
package lv.gardalix.manslattelecom.ui.serviceschannels

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.info.ErrorView
import lv.gardalix.manslattelecom.ui.components.layout.TetCard
import lv.gardalix.manslattelecom.ui.components.list.TetDivider
import lv.gardalix.manslattelecom.ui.components.progressindicators.FullScreenLoadingIndicator
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * The channel list of one TV package, under the package's title.
 */
@Composable
fun TVChannelsView(viewModel: TVChannelsViewModel) {
    // The by delegate reads the collected state, so each new emission recomposes this view.
    val viewState by viewModel.state.collectAsState()
    // Keyed on packageId, so recompositions with the same id do not call appeared() again, while a
    // different id calls it again.
    LaunchedEffect(viewModel.packageId) { viewModel.appeared() }
    TetTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = TetTheme.colors.background.secondary
        ) { paddingValues ->
            when {
                // Loading is checked before error, so when both flags are set the loading
                // indicator wins.
                viewState.isLoading -> FullScreenLoadingIndicator()
                // Retry calls refresh(); unlike the list, the loading and error views do not get
                // the scaffold padding.
                viewState.isError -> ErrorView { viewModel.refresh() }
                else -> LazyColumn(Modifier.fillMaxSize().padding(paddingValues)) {
                    // The title is read from viewModel.packageTitle, not from the collected state;
                    // null shows an empty text.
                    item {
                        Text(
                            text = viewModel.packageTitle.orEmpty(),
                            modifier = Modifier.padding(16.dp),
                            style = TetTheme.typography.title2.medium,
                            color = TetTheme.colors.text.primary
                        )
                    }
                    // All channels are in one lazy item, so the whole card is composed at once
                    // rather than one channel at a time.
                    item {
                        TetCard(Modifier.padding(horizontal = 16.dp)) {
                            androidx.compose.foundation.layout.Column {
                                // Null channels give an empty card; a divider goes only between
                                // channel rows.
                                viewState.channels.orEmpty().forEachIndexed { index, channel ->
                                    if (index > 0) TetDivider(startIndent = 16.dp)
                                    Text(
                                        text = channel.title,
                                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                                        style = TetTheme.typography.bodyCompact.normal,
                                        color = TetTheme.colors.text.primary
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
