/*
 * Contract state is either Empty or Success. Success carries the unapproved contracts plus
 * optional not-done and pending installation data.
 */
package lv.gardalix.manslattelecom.ui.home.models

import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel

sealed class ContractData {
    object Empty : ContractData()
    data class Success(
        val notApprovedContracts: List<ContractModel>,
        val installationNotDoneData: InstallationWidgetData.NotDone?,
        val installationPendingData: InstallationWidgetData.Pending?
    ) : ContractData()
}
