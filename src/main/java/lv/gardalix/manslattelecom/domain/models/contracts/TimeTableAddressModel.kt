/*
 * Pairs a lowestLvlId with maxDate and its appointment dates as TimeTableDateModel items.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

data class TimeTableAddressModel(
    val lowestLvlId: String,
    val maxDate: String,
    val appointmentDates: List<TimeTableDateModel>
)
