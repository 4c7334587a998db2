/*
 * Holds two colours, named for opacity levels, as one immutable value.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.graphics.Color

data class TetOpacityColors(
    val opacity8: Color,
    val opacity16: Color
)
