/*
 * Bundles one Compose TextStyle for each of three weights used by a role.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.text.TextStyle

data class TetTextStyle(
    val normal: TextStyle,
    val medium: TextStyle,
    val semiBold: TextStyle
)
