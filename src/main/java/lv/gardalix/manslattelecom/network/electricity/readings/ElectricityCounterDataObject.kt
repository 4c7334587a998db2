/*
 * Describes one electricity counter with its identifiers, status and readings per zone.
 */
package lv.gardalix.manslattelecom.network.electricity.readings

import kotlin.collections.emptyList

/**
 * Electricity counter data object.
 */
class ElectricityCounterDataObject {
    var counterId: Long = 0L
    var smartMeter: String? = null
    var counterNumber: String = ""
    var status: String = ""
    /**
     * Defaults to an empty list, so a counter without zones is never null here.
     */
    var zones: List<ElectricityCounterZoneDataObject> = emptyList()
}
