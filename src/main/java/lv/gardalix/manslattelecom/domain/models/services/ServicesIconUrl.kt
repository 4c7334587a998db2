/*
 * Serializable set of three optional icon URLs, one per display scale.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class ServicesIconUrl(
    val scale1x: String?,
    val scale2x: String?,
    val scale4x: String?
)
