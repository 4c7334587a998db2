/*
 * Draws the given text in white, centered on a blue filled shape from the theme, for use as a list
 * bullet marker.
 */
package lv.gardalix.manslattelecom.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Deprecated("Use components from ui-components module", level = DeprecationLevel.WARNING)
@Composable
fun TetNumberedBulletPoint(text: String) {
    // The shape is this Box's background, so its size comes from the Text inside rather than a
    // fixed size.
    Box(
        modifier = Modifier
            .background(color = TetTheme.colors.foundation.blue, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The 20dp minimum width keeps one-digit labels from giving a narrow shape. CircleShape
        // rounds corners by half of the shorter side, so text wider or taller than the rest turns
        // the circle into a pill.
        Text(
            text = text,
            modifier = Modifier
                .padding(1.dp)
                .defaultMinSize(minWidth = 20.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = TetTheme.typography.label.medium
        )
    }
}
