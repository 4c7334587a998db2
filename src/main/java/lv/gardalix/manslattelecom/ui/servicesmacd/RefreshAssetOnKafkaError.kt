/*
 * Retry callback for the Kafka error branch, which also calls refreshFor with the bound asset id.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

internal class RefreshAssetOnKafkaError(private val viewModel: ServicesMacdViewModel, private val assetId: String): () -> Unit {
    override fun invoke() {
        viewModel.refreshFor(assetId = assetId)
    }
}
