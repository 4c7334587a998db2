/*
 * Holds four Compose colors for borders and icons, primary through quaternary, as one immutable
 * value.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.graphics.Color

data class TetBorderAndIconColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val quaternary: Color
)
