/*
 * Serializable model of one electricity object, holding its consumption figures, tariff, counters
 * and pricing, plus a derived address.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

import kotlinx.serialization.Serializable

@Serializable
data class ElectricityObject(
    val objectEIC: String,
    val objectName: String,
    val objectStatus: String,
    val displayAddress: String,
    val averageYearlyConsumption: Double,
    val averageMonthlyConsumption: Double,
    val isPGP: Boolean,
    val previousMonthConsumption: Double,
    val tariff: ElectricityTariff,
    val counters: List<ElectricityCounter>,
    val pricing: ElectricityPricing
) {
    /**
     * Built on each read from the display address and the lowercased object name: displayAddress
     * "X" with objectName "Home" gives "X, home".
     */
    val fullAddress
        get() = "$displayAddress, ${objectName.lowercase()}"
}
