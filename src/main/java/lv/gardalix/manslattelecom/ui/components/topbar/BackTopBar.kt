/*
 * Draws a flat Material top app bar with a back-arrow button on the left and a plain text title.
 * Tapping the arrow calls onBackClick. contentColor tints both the title text and the arrow, so
 * one value keeps them matching.
 */
package lv.gardalix.manslattelecom.ui.components.topbar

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
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * The color defaults come from TetTheme: primary text color on the secondary background. Elevation
 * defaults to 0 dp, so no shadow is drawn below the bar. An empty titleText still renders an empty
 * Text.
 */
@Composable
fun BackTopBar(
    titleText: String = "",
    elevation: Dp = 0.dp,
    contentColor: Color = TetTheme.colors.text.primary,
    backgroundColor: Color = TetTheme.colors.background.secondary,
    onBackClick: () -> Unit
) {
    TopAppBar(
        title = {
            Text(
                text = titleText,
                color = contentColor
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The content description is a fixed English string that screen readers announce
                // for the button.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Navigate back",
                    tint = contentColor
                )
            }
        },
        backgroundColor = backgroundColor,
        elevation = elevation
    )
}
