/*
 * Reducer for a radio toggle in progress: it picks the turning-on or turning-off state from
 * isEnabled and stores the flag as given.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal class ToggleRadioTurningUpdate(
    private val isEnabled: Boolean
) : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // With isEnabled true the state becomes WifiTurningOn and networkRadioEnabled true; with
        // false, WifiTurningOff and networkRadioEnabled false.
        return it.copy(
            if (isEnabled)
                NetworkDetailViewState.WifiTurningOn
            else
                NetworkDetailViewState.WifiTurningOff,
            networkRadioEnabled = isEnabled,
        )
    }
}
