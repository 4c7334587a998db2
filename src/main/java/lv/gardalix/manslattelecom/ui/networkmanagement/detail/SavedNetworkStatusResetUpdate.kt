/*
 * Singleton reducer that sets the SavedNetworkStatus state and clears networkStatus to null.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal object SavedNetworkStatusResetUpdate : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // Null here contrasts with NetworkStatusResetUpdate, which writes false into the same
        // field.
        return it.copy(
            NetworkDetailViewState.SavedNetworkStatus,
            networkStatus = null,
        )
    }
}
