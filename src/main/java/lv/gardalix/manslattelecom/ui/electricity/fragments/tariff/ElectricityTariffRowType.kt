/*
 * Defines a closed set of tariff row kinds, each a data class wrapping one typed value, so a when
 * over them can be exhaustive.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.tariff

sealed class ElectricityTariffRowType {
    data class ResId(val resId: Int) : ElectricityTariffRowType()
    data class Value(val value: String?) : ElectricityTariffRowType()

    /**
     * Price requires a value, while the monthly, per-kWh, voltage and amperage variants accept
     * null.
     */
    data class Price(val price: Double) : ElectricityTariffRowType()
    data class PriceMonthly(val priceMonthly: Double?) : ElectricityTariffRowType()
    data class PricePerKwh(val pricePerKwh: Double?) : ElectricityTariffRowType()

    data class Voltage(val voltage: Double?) : ElectricityTariffRowType()
    data class Amperage(val amperage: Int?) : ElectricityTariffRowType()

    /**
     * Consumption is the only multi-field variant, pairing an Int amount with start and end dates
     * kept as plain strings.
     */
    data class Consumption(val consumption: Int, val startDate: String, val endDate: String) :
        ElectricityTariffRowType()
}
