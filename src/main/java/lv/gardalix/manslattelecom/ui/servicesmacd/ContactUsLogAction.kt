/*
 * Wraps the four-argument click logger as a no-argument callback tied to one option.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

internal class ContactUsLogAction(
    private val logOptionClick: (title: String, tab: String, addedToFavorite: Boolean?, isNewPortfolio: Boolean) -> Unit,
    private val data: ServicesMacdOptionsModel.Data
) : () -> Unit {
    override fun invoke() {
        // A null isNewPortfolio is logged as false, and the favourite flag is passed as null.
        logOptionClick(data.name.lv, "Sazinies ar mums", null, data.isNewPortfolio ?: false)
    }
}
