/*
 * Reducer that moves the view to the NetworkStatus state and records the supplied flag in
 * networkStatus.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal class NetworkStatusUpdate(
    private val networkStatus: Boolean,
) : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // The unnamed first argument to copy sets state; the other fields are left as they were.
        return it.copy(
            NetworkDetailViewState.NetworkStatus,
            networkStatus = networkStatus,
        )
    }
}
