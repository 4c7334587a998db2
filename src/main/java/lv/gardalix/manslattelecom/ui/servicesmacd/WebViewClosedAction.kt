/*
 * Retry callback that calls onViewProcessDoneAfterWebViewClosed first and then refreshes the bound
 * asset.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

internal class WebViewClosedAction(private val viewModel: ServicesMacdViewModel, private val assetId: String): () -> Unit {
    override fun invoke() {
        viewModel.onViewProcessDoneAfterWebViewClosed()
        viewModel.refreshFor(assetId = assetId)
    }
}
