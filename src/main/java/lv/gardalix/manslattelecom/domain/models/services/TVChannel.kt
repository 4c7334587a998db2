/*
 * Serializable TV channel with an id, a title and an optional picture string.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class TVChannel(
    val id: Long,
    val picture: String?,
    val title: String,
)
