/*
 * Draws the main body of the services MACD screen from a single view-state holder. While loading,
 * it shows a full-screen indicator. Otherwise the options model chooses between the content, a
 * generic error or a Kafka error, and both error views retry through refreshFor for the held asset
 * id. A second, separate pass over the web URL state then opens a link, shows a loader or shows a
 * retryable error surface.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel
import lv.gardalix.manslattelecom.domain.models.services.MacdOrderType
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel
import lv.gardalix.manslattelecom.ui.components.info.ErrorView
import lv.gardalix.manslattelecom.ui.components.progressindicators.FullScreenLoadingIndicator
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * In this class the option-click logger takes a nullable new-portfolio flag, unlike the non-null
 * one in OptionsItem.
 */
internal class ServicesMacdBody(
    private val onNewMessageClick: (section: String) -> Unit,
    private val onSelectedOptionClick: (selectedOption: MacdOrderType) -> Unit,
    private val logOptionClick: (category: String, action: String, isNewPortfolio: Boolean?, isPersonalAccount: Boolean) -> Unit,
    private val logDialogClosed: (category: String, isNewPortfolio: Boolean, isPersonalAccount: Boolean) -> Unit,
    private val onOpenMessaging: () -> Unit,
    private val openWeb: (url: String) -> Unit,
    private val viewState: State<ServicesMacdViewState>,
    private val viewModel: ServicesMacdViewModel,
    private val assetId: String
) {
    /**
     * The scaffold padding is received but is not passed to any child.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading viewState.value during composition subscribes this body to the State, so every
        // state change recomposes it.
        if (viewState.value.isLoading) {
            // While loading, the options branch is skipped. The web pass below still runs and can
            // draw its own indicator on top.
            FullScreenLoadingIndicator()
        } else {
            // Binding data here lets each branch use the smart-cast subtype. Any model other than
            // the three listed draws nothing.
            when (val data = viewState.value.macdOptions) {
                is ServicesMacdOptionsModel.Data -> {
                    // Translations are read from the current view state rather than a field, so
                    // they update together with the options.
                    ServicesMacdContent(
                        data = data,
                        translations = viewState.value.translations,
                        onNewMessageClick = onNewMessageClick,
                        onSelectedOptionClick = onSelectedOptionClick,
                        logOptionClick = logOptionClick,
                        logDialogClosed = logDialogClosed,
                        onOpenMessaging = onOpenMessaging
                    )
                }
                is ServicesMacdOptionsModel.Error ->
                    ErrorView(
                        onRefresh = RefreshAssetAction(viewModel, assetId)
                    )
                is ServicesMacdOptionsModel.KafkaError ->
                    ErrorView(
                        onRefresh = RefreshAssetOnKafkaError(viewModel, assetId)
                    )
                else -> {}
            }
        }
        // This is checked apart from loading, so the web indicator or error surface draws over the
        // options area. The url opens once, not again on each recomposition while the state stays Data.
        when (val webData = viewState.value.webViewUrl) {
            is AuthorizedWebUrlModel.Data -> LaunchedEffect(webData.url) { openWeb(webData.url) }
            is AuthorizedWebUrlModel.Loading -> FullScreenLoadingIndicator()
            is AuthorizedWebUrlModel.Error ->
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = TetTheme.colors.background.secondary,
                    content = { WebViewErrorContent(viewModel, assetId)() }
                )
            is AuthorizedWebUrlModel.NoData -> {}
            else -> {}
        }
    }
}
