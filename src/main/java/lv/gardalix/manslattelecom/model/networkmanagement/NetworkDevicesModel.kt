/*
 * Pairs a devices response with a timestamp kept as a raw String.
 */
package lv.gardalix.manslattelecom.model.networkmanagement

import lv.gardalix.manslattelecom.web.response.NetworkDevicesResponse

data class NetworkDevicesModel(
    val response: NetworkDevicesResponse,
    val timestamp: String
)
