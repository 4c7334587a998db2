package lv.gardalix.manslattelecom.ui.electricity.nordpool

/**
 * Look of the chart marker: on the home-screen widget or in the prices view.
 */
enum class MarkerStyle { AppWidget, PricesView }
