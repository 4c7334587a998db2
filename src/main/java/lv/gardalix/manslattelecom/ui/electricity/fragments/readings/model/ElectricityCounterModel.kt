/*
 * Turns an address response into a flat list of per-zone meter entries, one model per zone of each
 * counter. The public from walks the counters and their zones and hands each zone to the private
 * from, which fills fields from the zone's meter register and picks the reading values by reading
 * type. A view reads isSmartCounter and isValidToEditReading to choose its state and passes
 * submitMeasure to its submit or edit callbacks.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.readings.model

import lv.gardalix.manslattelecom.model.electricity.ElectricCounterReadingType
import lv.gardalix.manslattelecom.model.electricity.ElectricCounterZone
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressDataObject
import lv.gardalix.manslattelecom.network.electricity.readings.ElectricityCounterZoneDataObject
import lv.gardalix.manslattelecom.ui.electricity.fragments.measures.model.SubmitMeasure
import lv.gardalix.manslattelecom.ui.electricity.fragments.readings.view.isValidToChangeReading
import lv.gardalix.manslattelecom.util.DateFormatUtils
import org.joda.time.DateTime

class ElectricityCounterModel {
    var counterNr: String = ""
    var date: DateTime = DateTime()
    var readingType: ElectricCounterReadingType = ElectricCounterReadingType.UNKNOWN
    var counterZone: ElectricCounterZone = ElectricCounterZone.UNKNOWN
    var consumption: Float = 0F
    var averageConsumption: Float = 0F
    var isAlreadySubmitted: Boolean = false
    var counterId: Long = 0
    var lastReading: Float = 0F
    /**
     * Null when no new reading exists; for non-user reading types it holds the last billed value
     * instead.
     */
    var newReading: Double? = null
    var smartMeterState: String? = null
    var isPGP: Boolean = false

    /**
     * True only for non-user reading types whose state equals this exact literal; any other state,
     * including null, gives false, so spelling and case must match.
     */
    fun isSmartCounter(): Boolean {
        return readingType != ElectricCounterReadingType.USER && smartMeterState == "Nolasās"
    }

    /**
     * Requires a submitted reading first; the window check compares the reading date with the
     * current time on each call, so the result can change while the model lives.
     */
    fun isValidToEditReading(): Boolean =
        this.isAlreadySubmitted && isValidToChangeReading(date, DateTime())

    /**
     * Built anew on each access from the current field values; lastReading is truncated, e.g.
     * 1050.7 becomes 1050.
     */
    val submitMeasure: SubmitMeasure
        get() = SubmitMeasure(
            counterId,
            counterNr,
            lastReading.toLong(),
            averageConsumption,
            isPGP,
            newReading
        )

    companion object {
        private fun from(
            counterNr: String,
            previousMonthConsumption: Float,
            consumption: Float,
            readingType: ElectricCounterReadingType,
            zone: ElectricityCounterZoneDataObject,
            smartMeterState: String?,
            isPGP: Boolean
        ): ElectricityCounterModel {
            val model = ElectricityCounterModel()
            // Without a meter register the id and average stay 0, and isAlreadySubmitted below is
            // false.
            model.counterId = zone.meterRegister?.counterId ?: 0
            model.counterNr = counterNr
            model.averageConsumption = zone.meterRegister?.avgBill ?: 0F
            // A null or empty take-off date falls back to the current time.
            model.date = zone.meterRegister?.takeOffDate?.let {
                if (it.isNotEmpty()) DateFormatUtils.getDateFromIso8601(it) else DateTime()
            } ?: DateTime()
            model.lastReading = zone.lastBilledReadingValue
            // A present register with any non-zero newReading counts as submitted.
            model.isAlreadySubmitted =
                zone.meterRegister != null && zone.meterRegister?.newReading != 0F
            model.readingType = readingType
            model.counterZone = ElectricCounterZone.from(zone.zoneCode)
            model.smartMeterState = smartMeterState
            model.isPGP = isPGP

            // Non-user readings derive the previous reading from the last billed value and last month's consumption
            if (readingType != ElectricCounterReadingType.USER) {
                model.newReading = zone.lastBilledReadingValue.toDouble()
                // E.g. last billed 1200 and previous-month 150 give lastReading 1050, newReading
                // 1200.0 and consumption 150.
                model.lastReading = zone.lastBilledReadingValue - previousMonthConsumption
                model.consumption = previousMonthConsumption
            } else {
                // A zero newReading becomes null rather than 0.0.
                model.newReading = zone.meterRegister?.takeIf { it.newReading != 0F }?.newReading?.toDouble()
                model.lastReading = zone.meterRegister?.readingValue ?: 0F
                // The register's newConsumption is used unless it is 0 or null; with no register
                // the inequality holds, newConsumption is null, and the elvis falls back to the
                // address consumption.
                model.consumption =
                    if (zone.meterRegister?.newConsumption != 0F) zone.meterRegister?.newConsumption
                        ?: consumption else consumption
            }
            return model
        }

        // Output order follows counters, then zones; e.g. two counters with two and one zones give
        // three models, all sharing the address reading type, previous-month value and
        // consumption.
        fun from(data: ElectricityAddressDataObject): List<ElectricityCounterModel> {
            val model: MutableList<ElectricityCounterModel> = ArrayList()
            for (counter in data.counters) {
                val counterNumber = counter.counterNumber
                val type =
                    ElectricCounterReadingType.from(data.general.objectReadingType)
                val previousMonthConsumption = data.general.previousMonthConsumption
                for (zone in counter.zones) {
                    model.add(
                        from(
                            counterNumber,
                            previousMonthConsumption,
                            data.consumption?.toFloatOrNull() ?: 0F,
                            type,
                            zone,
                            counter.smartMeter,
                            data.isPGP
                        )
                    )
                }
            }
            return model
        }
    }
}
