/*
 * Reducer that marks a failed radio toggle with the ToggleError state and sets the radio flag to
 * the opposite of the requested value.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal class ToggleRadioErrorUpdate(
    private val isEnabled: Boolean,
) : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // For example, isEnabled true stores networkRadioEnabled false, which undoes the flag set
        // earlier by ToggleRadioTurningUpdate.
        return it.copy(
            state = NetworkDetailViewState.ToggleError,
            networkRadioEnabled = !isEnabled,
        )
    }
}
