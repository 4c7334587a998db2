/*
 * State of the sealed warning-widget interface that carries no data.
 */
package lv.gardalix.manslattelecom.ui.home.models

class WarningWidgetDataEmpty : WarningWidgetDataInterface
