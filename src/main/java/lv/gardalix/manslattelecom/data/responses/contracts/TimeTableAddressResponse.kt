/*
 * Holds the appointment dates and a maxDate string for the address identified by lowestLvlId.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

data class TimeTableAddressResponse(
    val lowestLvlId: String,
    val maxDate: String,
    val appointmentDates: List<TimeTableDateResponse>

)
