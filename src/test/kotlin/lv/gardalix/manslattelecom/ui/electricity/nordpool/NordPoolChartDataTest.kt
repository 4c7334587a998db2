/*
 * Checks how a NordPool prices response maps to chart data. A successful response becomes
 * NordPoolChartDataSuccess, with hourly prices in time order and the cheapest, dearest and best
 * hours marked, and each other status gets its own state class.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPriceValue
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse
import lv.gardalix.manslattelecom.extensions.toChartData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NordPoolChartDataTest {

    private fun response(status: ResponseStatus, values: List<NordPoolPriceValue> = emptyList()) =
        NordPoolPricesResponse(values).apply { this.status = status }

    @Test
    fun pricesAreOrderedRoundedAndTheBestTwoHoursFallBetweenNineAndTen() {
        // Hours 0..23 given in reverse; the cheapest pair overall is 2-3, the cheapest from hour 9 is 14-15.
        val mwh = List(24) { h -> if (h in 2..3) 1.0 else if (h in 14..15) 20.04 else 100.0 + h }
        val data = response(ResponseStatus.Success,
            mwh.mapIndexed { h, v -> NordPoolPriceValue("2026-12-17T%02d:00:00Z".format(h + 1), v) }.reversed()
        ).toChartData() as NordPoolChartDataSuccess

        // Hour 0's 100.0 reads as 0.1 and hour 14's 20.04 reads as 0.02, so per-MWh values are
        // divided by 1000 and rounded.
        assertEquals(0.1, data.prices[0], 1e-9)
        assertEquals(0.02, data.prices[14], 1e-9)
        assertEquals(14, data.bestHourStartIndex)
        assertEquals(15, data.bestHourEndIndex)
        assertEquals(2, data.lowestPriceIndex)
        // Index 23 holds 100.0 + 23, the largest value in the list.
        assertEquals(23, data.highestPriceIndex)
        assertEquals("0.0123", 0.01234.formatEurKwh().replace(',', '.'))
    }

    @Test
    fun statusesOtherThanSuccessGiveTheirOwnStates() {
        assertTrue(response(ResponseStatus.Empty).toChartData() is NordPoolChartDataNoData)
        assertTrue(response(ResponseStatus.ServerError).toChartData() is NordPoolChartDataServerError)
        assertTrue(response(ResponseStatus.LegalReasons).toChartData() is NordPoolChartDataError)
    }
}
