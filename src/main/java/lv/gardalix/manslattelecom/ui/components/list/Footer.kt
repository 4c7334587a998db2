/*
 * Renders one line of footnote text, using the theme's tertiary text colour and normal note style,
 * and passes the caller's modifier straight to the Text.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun Footer(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = text,
        color = TetTheme.colors.text.tertiary,
        style = TetTheme.typography.note.normal,
    )
}
