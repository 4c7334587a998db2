/*
 * Pairs a customer's EIC with its electricity objects; the list defaults to empty rather than null
 * when not passed.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

data class ElectricityObjectsResponseData(
    val customerEIC: String,
    val electricityObjects: List<ElectricityObjectResponse> = emptyList(),
)
