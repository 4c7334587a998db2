/*
 * Holds the prices and the statistics derived from them once at construction; reassigning prices
 * later leaves those values unchanged.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool

class NordPoolChartDataSuccess(
    values: List<Double>
) : NordPoolChartData {

    var prices: List<Double> = values

    private var profitableTime: Pair<Int, Int> = getMostProfitableTime(prices)
    var averagePrice: Double = prices.average()
    var bestHourStartIndex = profitableTime.first
    var bestHourEndIndex = profitableTime.second
    /**
     * Empty prices give 0.0 here and index -1 below.
     */
    var minPrice: Double = prices.minOrNull() ?: 0.0
    var lowestPriceIndex: Int = prices.indexOf(minPrice)
    var maxPrice: Double = prices.maxOrNull() ?: 0.0
    var highestPriceIndex: Int = prices.indexOf(maxPrice)
}
