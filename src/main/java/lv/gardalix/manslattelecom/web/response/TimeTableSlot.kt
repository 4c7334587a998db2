/*
 * Describes one slot by start and finish strings, an availability flag and an integer duration.
 */
package lv.gardalix.manslattelecom.web.response

data class TimeTableSlot(
	val start: String,
	val finish: String,
	val isAvailable: Boolean,
	val duration: Int
)
