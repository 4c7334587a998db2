/*
 * Singleton reducer that sets the NetworkStatus state and resets networkStatus to false, not null.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal object NetworkStatusResetUpdate : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // Unlike SavedNetworkStatusResetUpdate, this keeps a non-null networkStatus.
        return it.copy(
            NetworkDetailViewState.NetworkStatus,
            networkStatus = false,
        )
    }
}
