/*
 * Wraps the Material divider with theme defaults: a 0.5dp line in the tertiary border color with
 * no start indent.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * Reusable divider.
 */
@Composable
fun TetDivider(
    modifier: Modifier = Modifier,
    color: Color = TetTheme.colors.bordersAndIcons.tertiary,
    thickness: Dp = 0.5.dp,
    startIndent: Dp = 0.dp
) {
    // All four arguments pass straight through, so callers can override any default. startIndent
    // leaves a gap of that width before the line begins.
    Divider(
        modifier = modifier,
        color = color,
        thickness = thickness,
        startIndent = startIndent
    )
}
