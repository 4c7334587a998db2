/*
 * Holds one installation request's customer and order numbers, lowestLvlId, start, finish, phone
 * and optional notes.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models

data class ServiceInstallationRequestModel(
    val customerNr: Long,
    val orderNumber: String,
    val lowestLvlId: String,
    val start: String,
    val finish: String,
    val phoneNumber: String,
    val notes: String?
)
