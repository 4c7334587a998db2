/*
 * Serializable record of one address with an optional recurring charge, its service sections, and
 * `expanded`, the only field reassignable after construction.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class ServicesAddress(
    val fullAddress: String,
    val addressKey: String,
    val recurringCharge: Int?,
    val chargeDescription: String?,
    val sections: List<ServicesSection>,
    var expanded: Boolean
)
