/*
 * Reducer that moves the view to the SyncTimeout state while still storing the given flag in
 * networkStatus.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal class ForceSyncTimeoutUpdate(
    private val networkStatus: Boolean,
) : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // The positional first argument sets state; every field not named keeps its current value.
        return it.copy(
            NetworkDetailViewState.SyncTimeout,
            networkStatus = networkStatus,
        )
    }
}
