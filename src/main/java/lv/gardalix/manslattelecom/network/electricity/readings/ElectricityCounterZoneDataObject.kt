/*
 * Links a zone code to its last billed reading and to a meter register with newer reading data.
 */
package lv.gardalix.manslattelecom.network.electricity.readings

/**
 * Electricity counter zone data object.
 */
class ElectricityCounterZoneDataObject {
    var zoneCode: String = ""
    var lastBilledReadingValue: Float = 0F
    var meterRegister: MeterRegisterDataObject = MeterRegisterDataObject()
}
