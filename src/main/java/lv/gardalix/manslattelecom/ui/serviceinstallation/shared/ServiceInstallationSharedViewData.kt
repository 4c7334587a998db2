/*
 * Carries the installation flow's shared data across screens: a state, plus the order, address,
 * chosen slot and contact fields, any of which may be null.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.shared

import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableAddressModel

data class ServiceInstallationSharedViewData(
    val state: ServiceInstallationSharedViewState,
    val orderNumber: String?,
    val timeTableAddress: TimeTableAddressModel?,
    val lowestLvlId: String?,
    val start: String?,
    val finish: String?,
    val phoneNumber: String?,
    val notes: String?,
    val address: String?,
)
