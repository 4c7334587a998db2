/*
 * One tariff card row: its title string resource, its row kind and optional bold styling.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.tariff

data class ElectricityTariffRowData(
    val titleResId: Int,
    val rowType: ElectricityTariffRowType,
    val isBold: Boolean = false
)
