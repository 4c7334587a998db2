/*
 * Represents a timetable result either as a list of per-address entries or as a distinct Empty
 * case.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

sealed class TimeTableModel {
    data class Data(
        val addresses: List<TimeTableAddressModel>
    ): TimeTableModel()

    object Empty: TimeTableModel()
}
