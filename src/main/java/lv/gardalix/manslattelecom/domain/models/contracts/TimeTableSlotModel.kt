/*
 * Describes one slot with string start and finish times, an availability flag and an integer
 * duration.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

data class TimeTableSlotModel(
    val start: String,
    val finish: String,
    val isAvailable: Boolean,
    val duration: Int
)
