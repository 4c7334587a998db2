/*
 * Names the three outcomes of a reservation attempt: made, time slot taken, or error.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

enum class MakeReservationStatus {
    ReservationMade,
    TimeSlotTaken,
    Error
}
