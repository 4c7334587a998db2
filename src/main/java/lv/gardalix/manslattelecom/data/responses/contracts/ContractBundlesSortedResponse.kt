/*
 * Holds contracts split into not-approved, approved and inactive lists, plus warnings; only the
 * not-approved list holds bundles, the other two hold approved-contract entries.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

import lv.gardalix.manslattelecom.data.responses.warning.WarningResponse

data class ContractBundlesSortedResponse(
    val notApproved: List<ContractBundleResponse>,
    val approved: List<ContractsApprovedResponse>,
    val inactive: List<ContractsApprovedResponse>,
    val errors: List<WarningResponse>
)
