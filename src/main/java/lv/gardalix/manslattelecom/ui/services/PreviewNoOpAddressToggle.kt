/*
 * Holds a private object that takes an address and a flag and does nothing with them.
 */
package lv.gardalix.manslattelecom.ui.services

import lv.gardalix.manslattelecom.domain.models.services.ServicesAddress

private object PreviewNoOpAddressToggle : (ServicesAddress, Boolean) -> Unit {
    override fun invoke(p1: ServicesAddress, p2: Boolean) {}
}
