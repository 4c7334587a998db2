/*
 * Draws the open-link drawable as a small icon, tinted by default with the theme's accent text
 * color.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.R
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun LinkIcon(
    modifier: Modifier = Modifier,
    color: Color = TetTheme.colors.text.accent
) {
    // The null content description marks the icon as decorative for accessibility services. The
    // caller's modifier sits outside the fixed 2.5dp padding, and padding followed by size gives a
    // 15dp glyph in a 20dp footprint.
    Icon(
        painter = painterResource(id = R.drawable.ic_open_link),
        contentDescription = null,
        modifier = modifier
            .padding(2.5.dp)
            .size(15.dp),
        tint = color
    )
}
