/*
 * Four severity levels, with ordinals in the order Error, Warning, Info, Success.
 */
package lv.gardalix.manslattelecom.ui.components.warning

enum class WarningLevel {
    Error,
    Warning,
    Info,
    Success
}
