/*
 * Serializable record pairing an optional code and a required name with nested availability
 * details.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class MacdOrderType(
    val code: String?,
    val name: String,
    val availability: MacdOrderAvailability
)
