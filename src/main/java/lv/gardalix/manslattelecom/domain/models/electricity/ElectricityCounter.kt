/*
 * Holds one electricity meter's number, id, connection state and reading values as a serializable
 * record.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

/**
 * No property declares a default, so decoding needs every field present; only consumption may be
 * null.
 */
@kotlinx.serialization.Serializable
data class ElectricityCounter(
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
