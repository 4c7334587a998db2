/*
 * Result variant wrapping a WarningWidgetData, which stays replaceable because data is var.
 */
package lv.gardalix.manslattelecom.model.warningwidget

data class WarningWidgetDataSuccess(var data: WarningWidgetData) : WarningWidgetDataInterface
