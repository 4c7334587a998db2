/*
 * Groups four background colours, one for each status: error, warning, info and success.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.graphics.Color

data class TetWarningBackgroundColors(
    val error: Color,
    val warning: Color,
    val info: Color,
    val success: Color
)
