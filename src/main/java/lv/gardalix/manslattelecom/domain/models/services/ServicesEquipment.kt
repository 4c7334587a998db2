/*
 * Serializable equipment group holding a name, icon type and item list; recurringCharge may be
 * null.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class ServicesEquipment(
    val name: String,
    val recurringCharge: Int?,
    val iconType: ServicesIconType,
    val items: List<ServicesEquipmentItem>
)
