/*
 * Holds the list of consumption readings, which is empty until set.
 */
package lv.gardalix.manslattelecom.network.electricity.consumption

class ElectricityConsumptionData {
    var values: List<ElectricityConsumptionValue> = listOf()
}
