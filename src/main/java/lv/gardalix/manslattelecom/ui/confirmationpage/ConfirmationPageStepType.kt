/*
 * Maps a step's completion state to the color and drawable resource used to draw its marker.
 */
package lv.gardalix.manslattelecom.ui.confirmationpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.components.theming.Colors
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

enum class ConfirmationPageStepType {
    COMPLETE, FUTURE;

    val color: Color
        /**
         * Composable getter, because the future color comes from the current theme, so it can only
         * be read during composition.
         */
        @Composable
        get() = when (this) {
            COMPLETE -> Colors.Foundation.greenText
            FUTURE -> TetTheme.colors.bordersAndIcons.tertiary
        }

    /**
     * Drawable resource id, readable outside composition.
     */
    val icon: Int
        get() = when (this) {
            COMPLETE -> R.drawable.ic_completed
            FUTURE -> R.drawable.ic_not_completed
        }
}
