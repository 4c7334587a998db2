/*
 * Draws a tappable row of accent-coloured text followed by an open-link icon, and calls onClick
 * when any part of the row is tapped. The click handler is attached to the caller's modifier, so
 * the caller sets size and placement.
 */
package lv.gardalix.manslattelecom.ui.components.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import lv.gardalix.manslattelecom.ui.components.R
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun InlineTextLink(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition; with indication set to
    // null, taps show no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(end = 7.dp),
            text = text,
            color = TetTheme.colors.text.accent,
            style = TetTheme.typography.body.normal
        )
        // Decorative only: with a null contentDescription, accessibility services rely on the
        // text.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_open_link),
            contentDescription = null,
            tint = TetTheme.colors.text.accent
        )
    }
}
