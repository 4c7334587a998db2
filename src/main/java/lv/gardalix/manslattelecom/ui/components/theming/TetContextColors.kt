/*
 * Holds six Compose Color values: four backgrounds, one text color and one ripple color, compared
 * by value.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.graphics.Color

data class TetContextColors(
    val mainCellBackground: Color,
    val thirdLevelBackground: Color,
    val fourthLevelBackground: Color,
    val thirdLevelText: Color,
    val secondaryTabBackground: Color,
    val ripple: Color,
)
