/*
 * Provides a Compose container that fills all the space its parent allows, paints a background
 * colour from the theme behind it, and positions its children by the chosen alignment.
 */
package lv.gardalix.manslattelecom.ui.components.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun FullSizeBox(
    backgroundColor: Color = TetTheme.colors.background.secondary,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit
) {
    // The background modifier follows fillMaxSize, so the colour covers the whole filled area
    // rather than only the size of the children.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(backgroundColor), contentAlignment = contentAlignment,
        content = content)
}

@Preview(showBackground = true)
@Composable
private fun PreviewFullSizeBox() {
    FullSizeBox {}
}
