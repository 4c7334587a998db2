/*
 * Holds a private object that accepts an id string and a child product list and does nothing with
 * either.
 */
package lv.gardalix.manslattelecom.ui.services

import lv.gardalix.manslattelecom.domain.models.services.ServicesChildProduct

private object PreviewNoOpStringChildProducts : (String, List<ServicesChildProduct>) -> Unit {
    override fun invoke(p1: String, p2: List<ServicesChildProduct>) {
    }
}
