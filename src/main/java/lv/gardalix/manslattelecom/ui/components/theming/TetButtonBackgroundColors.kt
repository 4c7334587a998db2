/*
 * Groups Compose button background colors: a normal and a pressed color for each of four levels,
 * plus one disabled color.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.graphics.Color

data class TetButtonBackgroundColors(
    val primary: Color,
    val primaryPressed: Color,
    val secondary: Color,
    val secondaryPressed: Color,
    val tertiary: Color,
    val tertiaryPressed: Color,
    val quaternary: Color,
    val quaternaryPressed: Color,
    val disabled: Color
)
