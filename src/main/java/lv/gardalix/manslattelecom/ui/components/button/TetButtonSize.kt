/*
 * Enumerates two button size variants, Default and Large, carrying no values.
 */
package lv.gardalix.manslattelecom.ui.components.button

enum class TetButtonSize {
    Default,
    Large
}
