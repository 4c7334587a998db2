/*
 * Names the four directions a chevron can point: left, up, right, down.
 */
package lv.gardalix.manslattelecom.ui.components.list

enum class ChevronDirection {
    FacingLeft,
    FacingUp,
    FacingRight,
    FacingDown,
}
