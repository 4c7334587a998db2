/*
 * Marker interface implemented by WarningWidgetDataEmpty and WarningWidgetDataSuccess.
 */
package lv.gardalix.manslattelecom.model.warningwidget

interface WarningWidgetDataInterface
