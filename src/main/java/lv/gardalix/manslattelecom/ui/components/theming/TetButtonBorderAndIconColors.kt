/*
 * Pairs a normal and a pressed Compose color for button borders and icons at each of four levels.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.graphics.Color

data class TetButtonBorderAndIconColors(
    val primary: Color,
    val primaryPressed: Color,
    val secondary: Color,
    val secondaryPressed: Color,
    val tertiary: Color,
    val tertiaryPressed: Color,
    val quaternary: Color,
    val quaternaryPressed: Color
)
