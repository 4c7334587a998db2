/*
 * Holds network info entries plus an uptime that may be null.
 */
package lv.gardalix.manslattelecom.model.networkmanagement

import lv.gardalix.manslattelecom.web.response.NetworkInfo

data class NetworkListModel(
    val networkList: List<NetworkInfo>,
    val uptime: Long?
)
