/*
 * Holds one order's contact, address and scheduling data; @Serializable lets kotlinx.serialization
 * encode and decode it.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

import kotlinx.serialization.Serializable

/**
 * Only duration, finish, notes and start may be null; every other property needs a value.
 */
@Serializable
data class OrderModel (
    val contactPhoneNumber: String,
    val duration: String?,
    val finish: String?,
    val installationAddress: String,
    val installationPostalAddress: String,
    val isChangeable: Boolean,
    val notes: String?,
    val orderNumber: String,
    val start: String?
)
