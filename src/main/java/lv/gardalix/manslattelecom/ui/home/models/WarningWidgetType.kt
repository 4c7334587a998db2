/*
 * Lists five kinds a warning widget can take; the enum has no data.
 */
package lv.gardalix.manslattelecom.ui.home.models

enum class WarningWidgetType {
    Error,
    Warning,
    Info,
    Success,
    Hide
}
