/*
 * Holds a reusable lazy-list item body that draws nothing but an empty spacer 48 dp tall, used as
 * vertical padding.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(48.dp))
}
