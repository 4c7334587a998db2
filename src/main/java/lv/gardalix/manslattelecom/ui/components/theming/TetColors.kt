/*
 * Gathers nine nested color groups into one value; copy() can replace a single group and keep the
 * other eight.
 */
package lv.gardalix.manslattelecom.ui.components.theming

data class TetColors(
    val text: TetTextColors,
    val background: TetBackgroundColors,
    val bordersAndIcons: TetBorderAndIconColors,
    val button: TetButtonColors,
    val foundation: TetFoundationColors,
    val warning: TetWarningBackgroundColors,
    val extended: TetExtendedColors,
    val opacity: TetOpacityColors,
    val context: TetContextColors,
)
