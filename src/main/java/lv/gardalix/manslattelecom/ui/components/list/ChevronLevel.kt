/*
 * Selects which theme border-and-icon color tints a Chevron.
 */
package lv.gardalix.manslattelecom.ui.components.list

enum class ChevronLevel {
    Primary,
    Secondary,
    Tertiary,
    Quaternary
}
