/*
 * Groups the time slots offered for one date, keeping that date as an unparsed string.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

data class TimeTableDateModel(
    val date: String,
    val slots: List<TimeTableSlotModel>
)
