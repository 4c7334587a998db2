/*
 * Adds a fixed 48 dp vertical gap as an item inside a lazy list.
 */
package lv.gardalix.manslattelecom.ui.faqdetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.FAQDetailsSpacer() {
    Spacer(modifier = Modifier.height(48.dp))
}
