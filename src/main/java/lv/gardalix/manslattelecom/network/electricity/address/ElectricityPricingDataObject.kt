/*
 * Holds the nullable pricing figures of an electricity object. The @field target places each
 * SerializedName on the backing field, where Gson looks for it; because every parameter defaults
 * to null, a missing key leaves its figure null.
 */
package lv.gardalix.manslattelecom.network.electricity.address

import com.google.gson.annotations.SerializedName

data class ElectricityPricingDataObject(
        @field:SerializedName("Price_Combined_LTC_kWh") val priceCombinedLtcKwh: Double? = null,
        @field:SerializedName("Price_Fixed_MPN") val priceFixedMpn: Double? = null,
        @field:SerializedName("Price_Fixed_SPI") val priceFixedSpi: Double? = null,
        @field:SerializedName("Price_OIK_Addl") val priceOikAddl: Double? = null,
        @field:SerializedName("Price_OIK_kWh") val priceOikKwh: Double? = null,
        @field:SerializedName("Price_ST_kWh_Day_Night_avg") val priceStKwhDayNightAvg: Double? = null,
        @field:SerializedName("Price_total") val priceTotal: Double? = null,
        @field:SerializedName("Tax") val tax: Double? = null)
