/*
 * Draws a full-width tappable row with an optional leading icon and a label, both tinted with the
 * theme's accent text colour, and calls onClick on tap.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun ButtonRow(
    text: String,
    icon: ImageVector? = null,
    onClick: () -> Unit,
) {
    // Clickable comes before padding, so the whole row, including the 16dp and 12dp insets, takes
    // taps and shows the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon, the label starts directly at the 16dp start padding.
        if (icon != null) {
            // The 6dp end padding sits inside the 24dp box, so the glyph gets 18dp of width and
            // the rest forms the gap before the label.
            Icon(
                imageVector = icon,
                contentDescription = "Button row icon",
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 6.dp),
                tint = TetTheme.colors.text.accent,
            )
        }
        Text(
            text = text,
            color = TetTheme.colors.text.accent,
            style = TetTheme.typography.bodyCompact.normal,
        )
    }
}
