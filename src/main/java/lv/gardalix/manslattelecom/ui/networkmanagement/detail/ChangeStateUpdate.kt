/*
 * Reducer that returns a copy of the view data in which only state becomes newState; every other
 * field carries over unchanged.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal class ChangeStateUpdate(
    private val newState: NetworkDetailViewState,
) : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        return it.copy(
            state = newState,
        )
    }
}
