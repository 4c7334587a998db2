/*
 * The direction the next-hour price moves, shown as the widget's trend icon.
 */
package lv.gardalix.manslattelecom.ui.appwidgets

enum class PriceTrend {
    GoingUp,
    GoingDown,
    Steady,
}
