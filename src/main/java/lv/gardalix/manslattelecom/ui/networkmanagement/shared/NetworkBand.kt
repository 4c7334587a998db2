/*
 * Maps a band string to an enum value, and anything unmatched falls back to 2.4 GHz.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.shared

import lv.gardalix.manslattelecom.ui.networkmanagement.shared.NetworkManagementConstants.COMBINED

enum class NetworkBand {
  Band24GHz,
  Band5GHz,
  Combined;

  companion object {
    /**
     * Matching is exact and case-sensitive, so "Combined", "5ghz" or null all yield Band24GHz.
     */
    fun from(text: String?): NetworkBand {
      return if (text == COMBINED) {
        Combined
      } else if (text == "5GHz") {
        Band5GHz
      } else {
        Band24GHz
      }
    }
  }
}
