/*
 * Data-less result variant, told apart from success by its type.
 */
package lv.gardalix.manslattelecom.model.warningwidget

class WarningWidgetDataEmpty : WarningWidgetDataInterface
