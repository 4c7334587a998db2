/*
 * Collects string constants for network management; the paired 2.4 GHz and 5 GHz entries name the
 * same setting once per band.
 */
package lv.gardalix.manslattelecom.domain.models.networkmanagement

object NetworkManagementConstants {
    const val COMBINED = "combined"
    const val KEY_SSID_2_4GHZ = "wifi24_ssid"
    const val KEY_SSID_5GHZ = "wifi5_ssid"
    const val KEY_PASSWORD_2_4GHZ = "wifi24_password"
    const val KEY_PASSWORD_5GHZ = "wifi5_password"
    const val KEY_RADIO_2_4GHZ = "wifi24_radio"
    const val KEY_RADIO_5GHZ = "wifi5_radio"
    const val KEY_OPTIMIZE = "optimize"
}
