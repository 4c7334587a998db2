/*
 * Serializable holder for a service label's state, suspend charges and description, with every
 * field nullable.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class ServicesLabel(
    val state: ServicesLabelState?,
    val suspendCharge: Int?,
    val totalSuspendCharge: Int?,
    val description: ServicesDescription?
)
