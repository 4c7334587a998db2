/*
 * Serializable value pairing a title with a description, via kotlinx.serialization.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class MacdStatusReason(
    val title: String,
    val description: String,
)
