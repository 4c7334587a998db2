package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val TetRippleTheme = object : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        // Follows the current palette: grey60 in light, grey40 in dark.
        return TetTheme.colors.context.ripple
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // Every interaction state uses the same 0.16 alpha.
        return RippleAlpha(
            draggedAlpha = .16f,
            focusedAlpha = .16f,
            hoveredAlpha = .16f,
            pressedAlpha = .16f
        )
    }
}
