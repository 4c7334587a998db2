/*
 * Invoked as a plain () -> Unit, it first logs section.name.lv and then passes serviceId to
 * onNetworkManagementClick.
 */
package lv.gardalix.manslattelecom.ui.services

import lv.gardalix.manslattelecom.domain.models.services.ServicesSection

class ServicesAddressNetworkManagementClick(
    private val logNetworkManagementClick: (String) -> Unit,
    private val section: ServicesSection,
    private val onNetworkManagementClick: (String) -> Unit,
    private val serviceId: String
) : () -> Unit {
    override fun invoke() {
        logNetworkManagementClick(section.name.lv)
        onNetworkManagementClick(serviceId)
    }
}
