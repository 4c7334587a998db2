/*
 * Wraps optional timetable data, null by default, and extends BaseRetrofitResponseV2.
 */
package lv.gardalix.manslattelecom.web.response

data class TimeTableResponse(val data: TimeTableResponseData? = null) : BaseRetrofitResponseV2()
