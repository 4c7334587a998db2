/*
 * One consumption reading; the value defaults to 0.0, and datetime and type to empty strings.
 */
package lv.gardalix.manslattelecom.network.electricity.consumption

class ElectricityConsumptionValue {
    var value: Double = 0.0
    var datetime: String = ""
    var type: String = ""
}
