/*
 * Reducer that moves the view to the NetworkStatus state and stores the given flag in
 * networkStatus.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal class ForceSyncStatusUpdate(
    private val networkStatus: Boolean,
) : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // The unnamed first argument to copy binds to state, the first property.
        return it.copy(
            NetworkDetailViewState.NetworkStatus,
            networkStatus = networkStatus,
        )
    }
}
