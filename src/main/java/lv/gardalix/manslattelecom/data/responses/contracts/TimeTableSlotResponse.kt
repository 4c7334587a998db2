/*
 * Holds one timetable slot: start and finish strings, availability flag and integer duration.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

data class TimeTableSlotResponse(
    val start: String,
    val finish: String,
    val isAvailable: Boolean,
    val duration: Int
)
