/*
 * Renders OptionsCard as a lazy-list item for one options model. The two navigation callbacks pass
 * through unchanged. The two logging callbacks are wrapped in adapters bound to the same data and
 * translations, so the card only has to supply the option or category and its own new-portfolio
 * flag. The adapters then add the category name and the model's portfolio flag.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import lv.gardalix.manslattelecom.domain.models.services.MacdOrderType
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

internal class OptionsItem(private val data: ServicesMacdOptionsModel.Data, private val translations: Map<String, String>, private val onNewMessageClick: (section: String) -> Unit, private val onSelectedOptionClick: (selectedOption: MacdOrderType) -> Unit, private val logOptionClick: (category: String, action: String, isNewPortfolio: Boolean, isPersonalAccount: Boolean) -> Unit, private val logDialogClosed: (category: String, isNewPortfolio: Boolean, isPersonalAccount: Boolean) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The scope parameter is never read. Fresh adapter objects are built on each invocation of
        // this item.
        OptionsCard(
            options = data.macdOrderTypes,
            translations = translations,
            onNewMessageClick = onNewMessageClick,
            onSelectedOptionClick = onSelectedOptionClick,
            logOptionClick = OptionClickLogger(logOptionClick, data, translations),
            logDialogClosed = DialogClosedLogger(logDialogClosed, data)
        )
    }
}
