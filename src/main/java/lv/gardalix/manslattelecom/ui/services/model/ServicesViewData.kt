/*
 * Services view content; totalCosts may be null, while sections and serviceNumbers are non-null
 * lists.
 */
package lv.gardalix.manslattelecom.ui.services.model

data class ServicesViewData(
    val fixedCosts: Boolean,
    val totalCosts: Double?,
    val sections: List<SectionViewData>,
    val serviceNumbers: List<String>,
    val showNetworkDevices: Boolean,
    val forceRefreshNetworkDevices: Boolean,
)
