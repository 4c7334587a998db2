/*
 * Immutable approval snapshot in which every field has a default, so ContractApprovalState() gives
 * a null contract, a null pendingId and false flags; change it with copy().
 */
package lv.gardalix.manslattelecom.ui.contract.model

import lv.gardalix.manslattelecom.model.contract.Contract

data class ContractApprovalState(
    val contract: Contract? = null,
    val commercialDone: Boolean = false,
    val pendingId: String? = null,
    val commercialPermissionAccepted: Boolean = false,
)
