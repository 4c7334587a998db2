/*
 * Carries one object's price and tax components; every field is nullable without a default, so
 * each must be passed explicitly, possibly as null.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

data class ElectricityPricingResponse(
    val priceCombinedLtcKwh: Double?,
    val priceFixedMpn: Double?,
    val priceFixedSpi: Double?,
    val priceStKwhDayNightAvg: Double?,
    val priceTotal: Double?,
    val tax: Double?,
    val priceFixedFee: Double?,
)
