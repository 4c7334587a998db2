/*
 * A sealed set of the content kinds a tariff row can hold, each a data class carrying its own
 * value. Because the set is sealed, a `when` over these kinds can be exhaustive without an else
 * branch.
 */
package lv.gardalix.manslattelecom.ui.electricity.tariff

import androidx.annotation.StringRes

sealed class ElectricityTariffRowType {
    data class Amperage(val amperage: Int?) : ElectricityTariffRowType()
    /**
     * Unlike most kinds, the consumption and both dates are non-null; the dates are plain strings
     * with no format enforced here.
     */
    data class Consumption(val consumption: Int, val startDate: String, val endDate: String) : ElectricityTariffRowType()
    data class Kilowatts(val kilowatts: Double?) : ElectricityTariffRowType()
    data class Price(val price: Double) : ElectricityTariffRowType()
    data class PriceMonthly(val priceMonthly: Double?) : ElectricityTariffRowType()
    data class PricePerKwh(val pricePerKwh: Double?) : ElectricityTariffRowType()
    data class ResId(@StringRes val resId: Int) : ElectricityTariffRowType()
    /**
     * The clickable part and the URL are separate nullable resource IDs, so either one can be
     * absent on its own.
     */
    data class SpannableText(@StringRes val textResId: Int, @StringRes val clickablePartResId: Int?, @StringRes val urlResId: Int?) : ElectricityTariffRowType()
    data class Status(val status: Boolean) : ElectricityTariffRowType()
    data class Value(val value: String?) : ElectricityTariffRowType()
    data class Voltage(val voltage: Double?) : ElectricityTariffRowType()
}
