/*
 * Describes what the prices widget can show: an initial state, an error, a not-logged-in state, or
 * loaded prices.
 */
package lv.gardalix.manslattelecom.ui.appwidgets

sealed class ElectricityPricesWidgetData {

    object Initial : ElectricityPricesWidgetData()

    object Error : ElectricityPricesWidgetData()

    object NotLoggedIn : ElectricityPricesWidgetData()

    /**
     * The prices and tip are already text, and todayPrices stays numeric because it feeds the
     * chart.
     */
    data class Success(
        val currentHourPrice: String,
        val nextHourPrice: String,
        val priceTrend: PriceTrend,
        val helpfulTip: String,
        val todayPrices: List<Double>,
    ) : ElectricityPricesWidgetData()

}
