/*
 * Top-level timetable payload holding one TimeTableAddress entry per address.
 */
package lv.gardalix.manslattelecom.web.response

data class TimeTableResponseData(
	val addresses: List<TimeTableAddress>
)
