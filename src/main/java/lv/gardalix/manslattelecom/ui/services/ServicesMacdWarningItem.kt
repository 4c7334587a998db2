/*
 * Carries one warning, a shared animation flag and translations into a lazy list item and renders
 * them through MacdWarning. The flag is passed as the MutableState object itself, so its holders
 * share it.
 */
package lv.gardalix.manslattelecom.ui.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import lv.gardalix.manslattelecom.domain.models.services.ServicesWarning

class ServicesMacdWarningItem(
    private val notification: ServicesWarning,
    private val performWarningAnimation: MutableState<Boolean>,
    private val translations: Map<String, String>,
    private val openBankAuthorizationDialog: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        MacdWarning(notification, performWarningAnimation, translations, openBankAuthorizationDialog)
    }
}
