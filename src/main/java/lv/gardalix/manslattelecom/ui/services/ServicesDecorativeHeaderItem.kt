/*
 * Renders a dismissible decorative header inside a lazy list item, with a title taken from a
 * localized string resource.
 */
package lv.gardalix.manslattelecom.ui.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.components.info.DecorativeHeader

class ServicesDecorativeHeaderItem(
    private val onDecorativeHeaderDismissed: () -> Unit,
    private val decorativeHeaderState: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.Content() {
        val title = stringResource(R.string.services_decorative_header_title)
        DecorativeHeader(title) {
            // The caller's callback runs before decorativeHeaderState is set to false; because the
            // state is shared, whoever reads it sees the header as dismissed.
            onDecorativeHeaderDismissed()
            decorativeHeaderState.value = false
        }
    }
}
