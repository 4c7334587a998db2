/*
 * Turns a two-argument section callback into a one-argument one by fixing the first argument to
 * this address's key. For example, invoking it with "s1" calls onSectionClick(address.addressKey,
 * "s1").
 */
package lv.gardalix.manslattelecom.ui.services

import lv.gardalix.manslattelecom.domain.models.services.ServicesAddress

class ServicesAddressSectionClick(
    private val onSectionClick: (String, String) -> Unit,
    private val address: ServicesAddress
) : (String) -> Unit {
    override fun invoke(sectionId: String) = onSectionClick(address.addressKey, sectionId)
}
