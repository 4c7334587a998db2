/*
 * Draws a white top app bar with a title and a leading back-arrow button that runs the caller's
 * action when tapped.
 */
package lv.gardalix.manslattelecom.ui.composables.topbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.Colors

/**
 * At WARNING level, callers still compile but are warned and pointed to ClosableTopBar.
 */
@Deprecated(
    message = "Use components from ui-components module",
    replaceWith = ReplaceWith(expression = "ClosableTopBar but pass in a different icon"),
    level = DeprecationLevel.WARNING
)
@Composable
fun BackTopBar(elevation: Dp = 0.dp, titleText: String = "", action: () -> Unit) {
    // With the defaults, the bar is flat (0.dp elevation) and its title is blank.
    TopAppBar(
        title = {
            Text(text = titleText)
        },
        navigationIcon = {
            IconButton(onClick = action) {
                // The description text is a fixed literal, not a string resource.
                Icon(imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "backIcon",
                    tint = Colors.textDarkBlue
                )
            }
        },
        backgroundColor = Color.White,
        elevation = elevation,
    )
}
