/*
 * Draws a decorative chevron for list rows, tinted by level from the theme's border-and-icon
 * colors and turned to face one of four directions by rotating one right-pointing drawable.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import lv.gardalix.manslattelecom.ui.components.R
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun Chevron(
    modifier: Modifier = Modifier,
    direction: ChevronDirection = ChevronDirection.FacingRight,
    level: ChevronLevel = ChevronLevel.Secondary
) {
    // The when is an exhaustive expression, so adding a ChevronLevel entry stops compilation until
    // a matching color branch is added here.
    val color = when (level) {
        ChevronLevel.Primary -> TetTheme.colors.bordersAndIcons.primary
        ChevronLevel.Secondary -> TetTheme.colors.bordersAndIcons.secondary
        ChevronLevel.Tertiary -> TetTheme.colors.bordersAndIcons.tertiary
        ChevronLevel.Quaternary -> TetTheme.colors.bordersAndIcons.quaternary
    }

    // The drawable points right; other directions are produced by rotating it.
    val painterRes = painterResource(R.drawable.ic_chevron_right)
    // Compose rotate turns clockwise in degrees, so 90 points the arrow down and 270 points it up.
    val angle = when (direction) {
        ChevronDirection.FacingRight -> 0f
        ChevronDirection.FacingLeft -> 180f
        ChevronDirection.FacingDown -> 90f
        ChevronDirection.FacingUp -> 270f
    }
    Icon(
        painter = painterRes,
        contentDescription = null,
        modifier = modifier.rotate(angle),
        tint = color
    )
}
