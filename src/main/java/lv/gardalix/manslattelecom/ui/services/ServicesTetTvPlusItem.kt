/*
 * Renders TetTVPlusButton for one ServicesButton and decides what its click does. With a
 * LimitedAccess warning in notifications, it sets the shared performWarningAnimation flag;
 * otherwise it calls onMacdOptionSelected with buttonInfo and true.
 */
package lv.gardalix.manslattelecom.ui.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import lv.gardalix.manslattelecom.domain.models.services.ServicesButton
import lv.gardalix.manslattelecom.domain.models.services.ServicesWarning
import lv.gardalix.manslattelecom.domain.models.services.ServicesWarningType

class ServicesTetTvPlusItem(
    private val translations: Map<String, String>,
    private val buttonInfo: ServicesButton,
    private val logAddTetTvPlusClicked: (Boolean) -> Unit,
    private val notifications: List<ServicesWarning>?,
    private val performWarningAnimation: MutableState<Boolean>,
    private val onMacdOptionSelected: (ServicesButton, Boolean) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        TetTVPlusButton(translations, buttonInfo, {
            // With a limited-access warning present, highlight it instead of selecting the option
            if (notifications?.any { it.type == ServicesWarningType.LimitedAccess } == true)
                performWarningAnimation.value = true
            else onMacdOptionSelected(buttonInfo, true)
        }, logAddTetTvPlusClicked, )
    }
}
