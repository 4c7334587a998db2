/*
 * Holds a private object that takes a button and a flag and does nothing with them.
 */
package lv.gardalix.manslattelecom.ui.services

import lv.gardalix.manslattelecom.domain.models.services.ServicesButton

private object PreviewNoOpButtonToggle : (ServicesButton, Boolean) -> Unit {
    override fun invoke(p1: ServicesButton, p2: Boolean) {}
}
