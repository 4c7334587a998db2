/*
 * Reducer that marks a radio toggle made without a connection as ToggleNoConnection and inverts
 * the requested radio flag.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal class ToggleRadioNoConnectionUpdate(
    private val isEnabled: Boolean,
) : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // For example, isEnabled false stores networkRadioEnabled true.
        return it.copy(
            state = NetworkDetailViewState.ToggleNoConnection,
            networkRadioEnabled = !isEnabled,
        )
    }
}
