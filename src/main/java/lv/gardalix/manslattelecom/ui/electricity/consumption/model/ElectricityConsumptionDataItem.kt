/*
 * One consumption entry; animated is declared in the body, so it is mutable and left out of
 * equality and copy.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

data class ElectricityConsumptionDataItem(
    val dateData: ElectricityConsumptionDateData,
    val formattedValue: ElectricityConsumptionLabel,
    val progress: Int
) {
    var animated = false
}
