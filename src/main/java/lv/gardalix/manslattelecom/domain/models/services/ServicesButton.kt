/*
 * Serializable button model with a required label and optional type, notification text and url.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class ServicesButton(
    val label: String,
    val type: ServicesButtonType?,
    val notification: String?,
    val url: String?
)
