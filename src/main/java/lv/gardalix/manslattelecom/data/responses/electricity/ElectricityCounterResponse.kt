/*
 * Describes one electricity counter: identifiers, connection flag, reading dates and values, zone
 * and reading submission.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

data class ElectricityCounterResponse(
    val counterNumber: String,
    val counterId: Long,
    val isConnected: Boolean,
    val lastReadingDate: String,
    val lastBilledReadingValue: Double,
    val lastReading: Double,
    val currentReading: Double,
    val zone: String,
    val consumption: Double?,
    val readingSubmission: String
)
