/*
 * Serializable pair of an optional key and nullable string attributes.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class ServicesDescription(
    val key: String?,
    val attributes: Map<String, String?>?,
)
