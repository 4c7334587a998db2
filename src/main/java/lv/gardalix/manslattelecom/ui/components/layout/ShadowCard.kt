/*
 * Wraps content in a Material card with 8 dp rounded corners and a shadow depth the caller can
 * set.
 */
package lv.gardalix.manslattelecom.ui.components.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ShadowCard(
    elevation: Dp = 5.dp,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // fillMaxWidth is appended after the caller's modifier, so the card still spans the available
    // width.
    Card(modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = elevation,
        content = content
    )
}
