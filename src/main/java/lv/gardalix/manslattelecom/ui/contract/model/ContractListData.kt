/*
 * Holds contract bundles split into not-approved, approved and inactive lists, plus a warning flag
 * and two Long timestamps.
 */
package lv.gardalix.manslattelecom.ui.contract.model

import lv.gardalix.manslattelecom.domain.models.contracts.ContractBundleModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsApprovedModel

/**
 * scrollIndex and shouldHighlight are mutable vars, yet they still count in equals, hashCode and
 * copy.
 */
data class ContractListData(
    val notApproved: List<ContractBundleModel>,
    val approved: List<ContractsApprovedModel>,
    val inactive: List<ContractsApprovedModel>,
    val hasGeneralWarning: Boolean,
    val refreshTime: Long,
    val composeTime: Long,
    var scrollIndex: Int? = null,
    var shouldHighlight: Boolean = false
)
