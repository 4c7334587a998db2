/*
 * Holds one electricity object's identifiers, status, address and consumption figures (yearly,
 * monthly, previous month), an isPGP flag, and its nested tariff, pricing and counter records;
 * every field is declared non-null and has no default.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

data class ElectricityObjectResponse(
    val objectEIC: String,
    val objectName: String,
    val objectStatus: String,
    val displayAddress: String,
    val averageYearlyConsumption: Double,
    val averageMonthlyConsumption: Double,
    val isPGP: Boolean,
    val previousMonthConsumption: Double,
    val tariff: ElectricityTariffResponse,
    val counters: List<ElectricityCounterResponse>,
    val pricing: ElectricityPricingResponse,
)
