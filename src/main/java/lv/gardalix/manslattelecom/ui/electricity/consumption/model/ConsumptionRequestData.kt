/*
 * Holds one consumption request; obj, customerNr and period must be set before reading, and forced
 * starts false.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectData

class ConsumptionRequestData {
    lateinit var obj: ElectricityObjectData
    lateinit var customerNr: String
    lateinit var period: PeriodDateData

    var forced = false
}
