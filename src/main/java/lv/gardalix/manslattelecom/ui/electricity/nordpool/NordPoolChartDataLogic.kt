package lv.gardalix.manslattelecom.ui.electricity.nordpool

private const val profitalbeHourPeriodLengthInHours = 2
private const val profitableTimeStartHourIndex = 9
private const val profitableTimeEndHourIndex = 22

/**
 * Finds the pair of consecutive hours, starting from [profitableTimeStartHourIndex],
 * whose summed price is the lowest. Returns the start and end hour indexes.
 */
fun getMostProfitableTime(prices: List<Double>): Pair<Int, Int> {
    var startIndex = profitableTimeStartHourIndex
    var endIndex = profitableTimeStartHourIndex + 1
    // The end is exclusive, so the last start tried is prices.size - 3; with 24 prices, starts
    // 10..21 are compared against the pair at 9 and 10.
    for (i in profitableTimeStartHourIndex + 1 until prices.size - profitalbeHourPeriodLengthInHours) {
        // Strict less-than keeps the earliest pair on ties.
        if (prices[i] + prices[i + 1] < prices[startIndex] + prices[endIndex]) {
            startIndex = i
            endIndex = i + 1
        }
    }
    // Returns 9 and 10 unchanged when the list is too short for the loop to run.
    return Pair(startIndex, endIndex)
}
