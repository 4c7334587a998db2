/*
 * Wraps an optional timetable payload in the BaseRetrofitResponseV2 envelope; data defaults to
 * null.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class TimeTableResponse(
    val data: TimeTableDataResponse? = null
) : BaseRetrofitResponseV2()
