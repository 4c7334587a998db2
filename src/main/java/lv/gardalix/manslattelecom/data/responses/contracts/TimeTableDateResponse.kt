/*
 * One appointment date of a timetable address, together with its list of slots.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

data class TimeTableDateResponse(
    val date: String,
    val slots: List<TimeTableSlotResponse>
)
