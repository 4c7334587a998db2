/*
 * Top level of the timetable payload: a list of addresses, each with its dates and slots.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

data class TimeTableDataResponse (
    val addresses: List<TimeTableAddressResponse>
)
