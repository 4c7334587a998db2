/*
 * Maps a Nord Pool prices response to chart UI state. A successful response becomes a list of
 * scaled price points, and every other status maps to a no-data, error or server-error state.
 */
package lv.gardalix.manslattelecom.extensions

import kotlin.math.roundToInt

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolChartData
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolChartDataError
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolChartDataNoData
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolChartDataServerError
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolChartDataSuccess

fun NordPoolPricesResponse.toChartData(): NordPoolChartData {
    return when (status) {
        ResponseStatus.Success -> {
            // Each value is multiplied by 10, rounded to an integer, then divided by 10000:
            // 123.456 gives 1234.56, then 1235, then 0.1235.
            val chartDataSuccess = values
                    .sortedBy { it.endTime } // Chart points are ordered by end time.
                    .map {
                        ((it.value * 10).roundToInt() / 10000.0)
                    }
            NordPoolChartDataSuccess(
                    values = chartDataSuccess
            )
        }
        ResponseStatus.Empty -> NordPoolChartDataNoData()
        // These three statuses share the generic error state; the when has no else branch, so it
        // must cover every status to compile.
        ResponseStatus.Error,
        ResponseStatus.LegalReasons,
        ResponseStatus.RequestDuplicate -> NordPoolChartDataError()
        ResponseStatus.ServerError -> NordPoolChartDataServerError()
    }
}
