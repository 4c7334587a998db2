/*
 * Holds eight named Compose Color values, passed, compared and copied together as one data-class
 * value.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.graphics.Color

data class TetExtendedColors(
    val lightBlue: Color,
    val yellow: Color,
    val green: Color,
    val red: Color,
    val beige: Color,
    val warmPink: Color,
    val springGreen: Color,
    val ultramarine: Color,
)
