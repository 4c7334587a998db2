/*
 * Sealed type for clicks on the bill widget, where each event names one action.
 */
package lv.gardalix.manslattelecom.ui.home.models

sealed interface BillWidgetClickEvent
