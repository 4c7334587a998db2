/*
 * Turns one ElectricityObject into a list of UI models, one per counter. Object-wide values
 * (average monthly consumption and isPGP) are copied onto every counter's model. Raw date,
 * submission and zone values are converted by their parsers. Each model also derives whether its
 * counter submits automatically, and builds the SubmitMeasureModel that is handed to the submit
 * and edit actions.
 */
package lv.gardalix.manslattelecom.ui.electricity.readings.model

import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityCounterSubmission
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityCounterZone
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObject
import lv.gardalix.manslattelecom.domain.models.electricity.SubmitMeasureModel
import lv.gardalix.manslattelecom.util.DateFormatUtils
import org.joda.time.DateTime

data class ElectricityCounterModel(
    val counterId: Long,
    val counterNumber: String,
    val averageConsumption: Double,
    val currentReading: Double,
    val lastReading: Double,
    val lastBilledReading: Double,
    val isPGP: Boolean,
    val date: DateTime,
    val counterSubmission: ElectricityCounterSubmission,
    val counterZone: ElectricityCounterZone
) {

    /**
     * True only for Auto submission. The view uses this to show currentReading instead of
     * lastReading and to pick the smart icon for Combined zones.
     */
    val isSmartCounter: Boolean
        get() = counterSubmission == ElectricityCounterSubmission.Auto

    /**
     * A new instance is built on every access. toLong truncates toward zero, so a lastReading of
     * 1234.99 is sent as 1234.
     */
    val submitMeasure: SubmitMeasureModel
        get() = SubmitMeasureModel(
            counterId,
            counterNumber,
            isPGP,
            lastReading.toLong(),
            lastBilledReading.toLong(),
        )

    companion object {
        // Keeps the source order of data.counters. An empty counter list gives an empty result.
        fun countersFrom(data: ElectricityObject): List<ElectricityCounterModel> {
            val list: MutableList<ElectricityCounterModel> = mutableListOf()
            data.counters.forEach { counter ->
                val lastReadingDate = DateFormatUtils.getDateFromIso8601(counter.lastReadingDate)
                val submission = ElectricityCounterSubmission.from(counter.readingSubmission)
                val zone = ElectricityCounterZone.from(counter.zone)
                val counterModel = ElectricityCounterModel(
                    counterId = counter.counterId,
                    counterNumber = counter.counterNumber,
                    averageConsumption = data.averageMonthlyConsumption,
                    currentReading = counter.currentReading,
                    lastReading = counter.lastReading,
                    lastBilledReading = counter.lastBilledReadingValue,
                    isPGP = data.isPGP,
                    date = lastReadingDate,
                    counterSubmission = submission,
                    counterZone = zone,
                )
                list.add(counterModel)
            }
            return list
        }
    }
}
