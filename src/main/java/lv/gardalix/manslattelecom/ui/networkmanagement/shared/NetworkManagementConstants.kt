/*
 * Shared string constants: the combined-band marker that NetworkBand.from compares against, plus
 * keys for per-band SSID, password and radio settings and the optimize setting.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.shared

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
