/*
 * Reducer that sets the SavedNetworkStatus state and writes the saved flag into the same
 * networkStatus field that other status updates use.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal class SavedNetworkStatusUpdate(private val savedNetworkStatus: Boolean) : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // Only state and networkStatus change here.
        return it.copy(
            NetworkDetailViewState.SavedNetworkStatus,
            networkStatus = savedNetworkStatus,
        )
    }
}
