/*
 * Builds the Tet ripple configuration. The colour comes from the given palette's context colours,
 * and every interaction state uses the same 16% alpha.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha

@OptIn(ExperimentalMaterialApi::class)
fun TetRippleConfiguration(colors: TetColors) = RippleConfiguration(
    // Follows the palette: grey60 in light, grey40 in dark.
    color = colors.context.ripple,
    rippleAlpha = RippleAlpha(
        draggedAlpha = .16f,
        focusedAlpha = .16f,
        hoveredAlpha = .16f,
        pressedAlpha = .16f
    )
)
