/*
 * Bundles the address list, a selected index and view data for ServicesUiStateSuccess.
 */
package lv.gardalix.manslattelecom.ui.services.model

data class ServicesSuccessData(
    val addressList: List<String>,
    val selectedAddressIndex: Int,
    val viewData: ServicesViewData,
)
