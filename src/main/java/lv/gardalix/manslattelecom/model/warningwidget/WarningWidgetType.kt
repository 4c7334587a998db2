/*
 * Widget styles that WarningWidgetData.typeEnum maps raw type strings onto.
 */
package lv.gardalix.manslattelecom.model.warningwidget

enum class WarningWidgetType {
    Error,
    Warning,
    Info,
    Success,
    Hide
}
