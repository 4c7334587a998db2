/*
 * Wraps a Box so that its whole area reacts to taps, passing the caller's modifier and content
 * through.
 */
package lv.gardalix.manslattelecom.ui.components.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ClickableBox(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,

    ) {
    // clickable is chained after the caller's modifier, so any padding the caller sets shrinks the
    // tappable area.
    Box(
        modifier = modifier.clickable { onClick() },
        content = content
    )
}

@Preview
@Composable
private fun PreviewClickableBox() {
    ClickableBox(
        onClick = {}
    ) {

    }
}
