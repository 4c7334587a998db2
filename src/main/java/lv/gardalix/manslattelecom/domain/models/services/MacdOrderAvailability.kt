/*
 * Serializable status flag with an optional redirect URL, contact-form subject code and list of
 * reasons.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class MacdOrderAvailability(
    val status: Boolean,
    val redirectUrl: String?,
    val contactFormSubjectCode: String?,
    val reason: List<MacdStatusReason>?
)
