/*
 * Serializable name and value pair, where either part may be null.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class ServicesAttribute(
    val name: String?,
    val value: String?
)
