/*
 * Holds contract bundles grouped as not approved, approved or inactive, plus general warnings, and
 * can flatten every group into one list.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

import kotlinx.serialization.Serializable
import lv.gardalix.manslattelecom.domain.models.warning.WarningModel

@Serializable
data class ContractBundlesSortedModel(
	val notApproved: List<ContractBundleModel>,
	val approved: List<ContractsApprovedModel>,
	val inactive: List<ContractsApprovedModel>,
	val generalWarnings: List<WarningModel>
) {
	fun getAllBundles(): List<ContractBundleModel> {
		// Result order: not-approved bundles, then approved, then inactive, each group keeping its
		// order.
		return notApproved + approved.map { it.contractBundles }.flatten() + inactive.map { it.contractBundles }.flatten()
	}
}
