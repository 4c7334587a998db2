/*
 * Tariff and contract details for one electricity object; the defaults turn any absent field into
 * an empty string or null.
 */
package lv.gardalix.manslattelecom.network.electricity.address

import androidx.annotation.Keep

@Keep
data class ElectricityTariffDataObject(
    val billType: String = "",
    val ltEndDate: String? = null,
    val ltPenaltyAmt: Double? = null,
    val paymentMethod: String = "",
    /*Fāzes*/
    val phases: Int? = null,
    /*Tarifa nosaukums*/
    val tariffPlanName: String = "",
    val totalAmperage: Int? = null,
    val voltage: Double? = null

)
