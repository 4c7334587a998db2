/*
 * Bundles the text, background and border-and-icon color sets of a button into one value.
 */
package lv.gardalix.manslattelecom.ui.components.theming

data class TetButtonColors(
    val text: TetButtonTextColors,
    val background: TetButtonBackgroundColors,
    val bordersAndIcons: TetButtonBorderAndIconColors,
)
