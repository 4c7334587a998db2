/*
 * Describes one wireless network by SSID, band and whether its radio is enabled.
 */
package lv.gardalix.manslattelecom.domain.models.networkmanagement

data class NetworkListItem(val ssid: String, val band: String, val radioEnabled : Boolean)
