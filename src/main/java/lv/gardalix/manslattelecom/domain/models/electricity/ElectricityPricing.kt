/*
 * Holds nullable electricity price components as a data class that kotlinx.serialization can
 * encode and decode.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

import kotlinx.serialization.Serializable

/**
 * No field has a default, so every value must be supplied, though any of them may be null.
 */
@Serializable
data class ElectricityPricing(
    val priceCombinedLtcKwh: Double?,
    val priceFixedMpn: Double?,
    val priceFixedSpi: Double?,
    val priceStKwhDayNightAvg: Double?,
    val priceTotal: Double?,
    val tax: Double?,
    //fixed fee
    val priceFixedFee: Double?
)
