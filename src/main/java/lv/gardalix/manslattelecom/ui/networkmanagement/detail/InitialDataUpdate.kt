/*
 * Reducer that builds the first view data from the constructor values and row lists from the
 * model, and discards whatever data came before.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal class InitialDataUpdate(
    private val deviceId: String?,
    private val deviceName: String?,
    private val networkSsid: String?,
    private val networkBand: String?,
    private val networkRadioEnabled: Boolean,
    private val model: NetworkDetailViewModel
) : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // The incoming value is ignored, and arguments are matched by position: InitialData, the
        // four strings, radio flag, hasPermissions false, networkStatus and uptime null, then
        // button and info rows.
        return NetworkDetailViewData(
            NetworkDetailViewState.InitialData,
            deviceId,
            deviceName,
            networkSsid,
            networkBand,
            networkRadioEnabled,
            false,
            null,
            null,
            model.buildButtonRowList(),
            model.buildInfoRowList(deviceName, networkBand),
        )
    }
}
