/*
 * Holds a private object whose invoke ignores its section argument entirely.
 */
package lv.gardalix.manslattelecom.ui.services

import lv.gardalix.manslattelecom.domain.models.services.ServicesSection

private object PreviewNoOpSection : (ServicesSection) -> Unit {
    override fun invoke(p1: ServicesSection) {}
}
