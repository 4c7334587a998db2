/*
 * Holds one counter's reading while it is entered, with a plausibility check against average
 * consumption.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.measures.model

import java.io.Serializable

data class SubmitMeasure(
    val counterId: Long,
    val counterNr: String,
    val previousMeasure: Long,
    val avgConsumption: Double,
    val isPGP: Boolean,
    var newReading: Double? = null
) : Serializable {

    var newMeasure: Long = 0L
    var overrideValidity: Boolean = false
    var rollover: Boolean = false


    /**
     * For example, with average 10 and previous 100, a new value of 140 passes (50 > 40), while
     * 160 fails (50 > 60 is false) unless overridden.
     */
    val isValidMeasure: Boolean
        get() = avgConsumption == 0.0 || avgConsumption * 5 > newMeasure - previousMeasure || overrideValidity

    fun reset() {
        newMeasure = 0L
        overrideValidity = false
        rollover = false
    }
}
