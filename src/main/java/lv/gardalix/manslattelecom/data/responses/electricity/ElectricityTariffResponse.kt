/*
 * Holds the tariff and connection details of one electricity contract; plan, payment method, bill
 * type and canChangeBillType are declared non-null, while the rest may be null.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

data class ElectricityTariffResponse(
    val tariffPlanName: String,
    val paymentMethod: String,
    val billType: String,
    val ltEndDate: String?,
    val ltPenaltyAmt: Double?,
    val tariffName: String,
    val phases: Int?,
    val totalAmperage: Int?,
    val voltage: Double?,
    val canChangeBillType: String,
    val generator: String?,
    val producerType: String?,
    val generationPower: Double?,
)
