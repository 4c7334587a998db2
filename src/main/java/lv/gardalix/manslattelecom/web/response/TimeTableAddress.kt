/*
 * Groups one address's appointment dates with its identifier and maximum-date string.
 */
package lv.gardalix.manslattelecom.web.response

data class TimeTableAddress(
	val lowestLvlId: String,
	val maxDate: String,
	val appointmentDates: List<TimeTableDate>
)
