/*
 * Serializable summary pairing a plain name with an optional integer charge.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class ServicesSummary(
    val name: String,
    val charge: Int?
)
