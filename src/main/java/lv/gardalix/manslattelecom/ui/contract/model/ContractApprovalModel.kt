/*
 * Pairs a list of contracts with whether offers were accepted.
 */
package lv.gardalix.manslattelecom.ui.contract.model

import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel

data class ContractApprovalModel(
    val contracts: List<ContractModel>,
    val offersAccepted: Boolean,
)
