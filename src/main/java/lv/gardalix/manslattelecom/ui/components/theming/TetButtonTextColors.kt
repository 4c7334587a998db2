/*
 * Bundles five Compose Color values for button text, compared and copied by value.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.graphics.Color

data class TetButtonTextColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val disabled: Color,
    val white: Color,
)
