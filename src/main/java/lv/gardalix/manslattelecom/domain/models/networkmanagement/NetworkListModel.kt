/*
 * Holds a list of wireless networks with an optional uptime; Empty has no networks and a null
 * uptime.
 */
package lv.gardalix.manslattelecom.domain.models.networkmanagement

data class NetworkListModel(
    val networkList: List<NetworkListItem>,
    val uptime: Long?
) {
    companion object {
        val Empty = NetworkListModel(emptyList(), null)
    }
}
