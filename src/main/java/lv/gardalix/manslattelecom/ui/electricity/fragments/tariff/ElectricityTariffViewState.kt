/*
 * Describes the tariff screen as one of three states. Because the class is sealed, a when over it
 * can cover every case.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.tariff

sealed class ElectricityTariffViewState {
    object Loading : ElectricityTariffViewState()
    object Error : ElectricityTariffViewState()
    /**
     * tariffNameResId defaults to null, so the plain tariffName string may be the only name
     * supplied.
     */
    data class Success(
        val tariffNameResId: Int? = null,
        val tariffName: String,
        val statusConnected: Boolean,
        val generalData: List<ElectricityTariffRowData>,
        val pricingData: List<ElectricityTariffRowData>,
        val extraPricingData: List<ElectricityTariffRowData>,
        val objectData: List<ElectricityTariffRowData>,
    ) : ElectricityTariffViewState()
}
