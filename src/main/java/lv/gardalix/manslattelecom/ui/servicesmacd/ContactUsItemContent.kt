/*
 * Renders the contact-us row of a lazy list. It looks up two translated labels and hands them to
 * ContactUsTextRow, along with the messaging callback and a logging action built from the same
 * option data.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

internal class ContactUsItemContent(
    private val translations: Map<String, String>,
    private val onOpenMessaging: () -> Unit,
    private val logOptionClick: (title: String, tab: String, addedToFavorite: Boolean?, isNewPortfolio: Boolean) -> Unit,
    private val data: ServicesMacdOptionsModel.Data
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A missing translation key gives an empty label instead of null, so the row still
        // renders.
        val label = translations["contacts-page-label"] ?: ""
        val linkLabel = translations["contacts-page-label-link"] ?: ""
        ContactUsTextRow(
            label,
            linkLabel,
            onOpenMessaging,
            ContactUsLogAction(logOptionClick, data)
        )
    }
}
