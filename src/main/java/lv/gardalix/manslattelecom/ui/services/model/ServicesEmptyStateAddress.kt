/*
 * Address choices, plus the index of the selected entry in addressList.
 */
package lv.gardalix.manslattelecom.ui.services.model

data class ServicesEmptyStateAddress(
        val addressList: List<String>,
        val selectedAddressIndex: Int
)
