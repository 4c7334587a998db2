/*
 * Models the electricity tariff screen as one of three states: loading, an error with no data, or
 * a loaded result that carries display fields and five separate lists of rows.
 */
package lv.gardalix.manslattelecom.ui.electricity.tariff

sealed class ElectricityTariffViewState {

    object Loading : ElectricityTariffViewState()

    data class Success(
        val tariffNameResId: Int?,
        val disclaimerResId: Int,
        val tariffName: String,
        val statusConnected: Boolean,
        val generalData: List<ElectricityTariffRowData>,
        val pricingData: List<ElectricityTariffRowData>,
        val extraPricingData: List<ElectricityTariffRowData>,
        val statusData: List<ElectricityTariffRowData>,
        val objectData: List<ElectricityTariffRowData>,
    ) : ElectricityTariffViewState()

    object Error : ElectricityTariffViewState()
}
