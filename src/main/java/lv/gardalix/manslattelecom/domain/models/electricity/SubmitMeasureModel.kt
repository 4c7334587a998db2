/*
 * Holds a meter's identity and earlier readings, which are fixed at construction, along with
 * mutable state for a new reading submission.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

import java.io.Serializable

data class SubmitMeasureModel(
    val counterId: Long,
    val counterNr: String,
    val isPGP: Boolean,
    val lastReading: Long,
    val lastBilledReading: Long
): Serializable {
    var newMeasure: Long = 0L
    var rollover = false
    var overrideValidity = true

    /**
     * Restores the three mutable fields to their initial values and leaves the constructor data
     * untouched.
     */
    fun reset() {
        newMeasure = 0L
        rollover = false
        overrideValidity = true
    }
}
