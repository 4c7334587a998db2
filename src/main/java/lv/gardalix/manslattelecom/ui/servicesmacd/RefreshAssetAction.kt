/*
 * Callback object that asks the view model to refresh the bound asset id.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

internal class RefreshAssetAction(private val viewModel: ServicesMacdViewModel, private val assetId: String): () -> Unit {
    override fun invoke() {
        viewModel.refreshFor(assetId = assetId)
    }
}
