package lv.gardalix.manslattelecom.ui.networkmanagement.detail

/**
 * Data holding class containing network detail view data.
 */
data class NetworkDetailViewData(
    val state: NetworkDetailViewState,
    val deviceId: String?,
    val deviceName: String?,
    val networkSsid: String?,
    val networkBand: String?,
    val networkRadioEnabled: Boolean,
    val hasPermissions: Boolean,
    val networkStatus: Boolean?,
    val uptime: Long?,
    val buttonRowList: List<NetworkDetailRowData>,
    val infoRowList: List<NetworkDetailRowData>,
)
