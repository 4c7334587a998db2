/*
 * Holds five named Compose Color values, compared and copied by value.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.graphics.Color

data class TetFoundationColors(
    val blue: Color,
    val green: Color,
    val yellow: Color,
    val red: Color,
    val purple: Color,
)
