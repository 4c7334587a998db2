/*
 * Holds one electricity tariff record for kotlinx.serialization; the nullable fields, such as
 * contract end, penalty and generation data, may be absent, while names and bill details are
 * required.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

import kotlinx.serialization.Serializable

@Serializable
data class ElectricityTariff(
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
    val generationPower: Double?
)
