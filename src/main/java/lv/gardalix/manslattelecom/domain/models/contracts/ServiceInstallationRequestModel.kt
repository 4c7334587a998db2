/*
 * Carries the customer, order, lowestLvlId, time window, phone and optional notes for an
 * installation.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

/**
 * Unlike OrderModel, start and finish here are non-null.
 */
data class ServiceInstallationRequestModel(
    val customerNr: Long,
    val orderNumber: String,
    val lowestLvlId: String,
    val start: String,
    val finish: String,
    val phoneNumber: String,
    val notes: String?
)
