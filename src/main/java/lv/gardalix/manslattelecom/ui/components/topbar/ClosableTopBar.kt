/*
 * Builds a top app bar with a close (X) button on the left that calls onCloseClick. The title is a
 * composable slot, so callers can place any content there; by default it is an empty Text.
 */
package lv.gardalix.manslattelecom.ui.components.topbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * Unlike BackTopBar, contentColor tints only the close icon, so a custom title must set its own
 * color. The background defaults to the primary color, not the secondary one.
 */
@Composable
fun ClosableTopBar(
    title: @Composable () -> Unit = { Text("") },
    elevation: Dp = 0.dp,
    contentColor: Color = TetTheme.colors.text.primary,
    backgroundColor: Color = TetTheme.colors.background.primary,
    onCloseClick: () -> Unit
) {
    TopAppBar(
        title = title,
        navigationIcon = {
            IconButton(onClick = onCloseClick) {
                // Screen readers announce "Close" for this button.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Close",
                    tint = contentColor
                )
            }
        },
        backgroundColor = backgroundColor,
        elevation = elevation
    )
}
