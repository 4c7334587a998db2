/*
 * Renders one footer text inside a lazy list item, inset 24 dp at start and end and 8 dp at the
 * top, with no bottom padding.
 */
package lv.gardalix.manslattelecom.ui.services

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.list.Footer

class ServicesFooterItem(
    private val text: String
) {
    @Composable
    fun LazyItemScope.Content() {
        Footer(text, Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp))
    }
}
