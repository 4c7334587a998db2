/*
 * Warning-widget state that wraps one loaded WarningWidgetData value.
 */
package lv.gardalix.manslattelecom.ui.home.models

data class WarningWidgetDataSuccess(val data: WarningWidgetData) : WarningWidgetDataInterface
