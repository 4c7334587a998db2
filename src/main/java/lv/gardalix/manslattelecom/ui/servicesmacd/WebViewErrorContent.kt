/*
 * Shows the generic error view when the web URL fails to load. Its retry runs WebViewClosedAction,
 * which resets the web step and then refreshes the asset.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import androidx.compose.runtime.Composable

import lv.gardalix.manslattelecom.ui.components.info.ErrorView

internal class WebViewErrorContent(private val viewModel: ServicesMacdViewModel, private val assetId: String) {
    @Composable
    operator fun invoke() {
        ErrorView(onRefresh = WebViewClosedAction(viewModel, assetId))
    }
}
