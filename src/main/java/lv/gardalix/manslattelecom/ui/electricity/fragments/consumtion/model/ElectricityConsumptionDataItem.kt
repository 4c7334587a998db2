/*
 * Because animated is declared in the body, it is left out of equals, hashCode, toString and copy.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model

data class ElectricityConsumptionDataItem(
    val dateData: ElectricityConsumptionDateData,
    val formattedValue: ElectricityConsumptionLabel,
    val progress: Int
) {
    var animated: Boolean = false
}
