/*
 * Holds four Compose background colors, primary through quaternary, as one immutable value.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.graphics.Color

data class TetBackgroundColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val quaternary: Color
)
