/*
 * Pairs one date string with the list of time slots on that date.
 */
package lv.gardalix.manslattelecom.web.response

data class TimeTableDate(
	val date: String,
	val slots: List<TimeTableSlot>
)
