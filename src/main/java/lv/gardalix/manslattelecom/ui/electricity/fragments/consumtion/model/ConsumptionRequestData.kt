/*
 * Mutable request holder; reading any lateinit field before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model

import lv.gardalix.manslattelecom.model.electricity.ElectricObjectData

class ConsumptionRequestData {
    lateinit var obj: ElectricObjectData
    lateinit var period: PeriodDateData
    var forced: Boolean = false

    lateinit var customerNr: String
}
