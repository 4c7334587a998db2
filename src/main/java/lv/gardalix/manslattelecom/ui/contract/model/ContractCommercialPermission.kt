/*
 * Immutable data class bundling two flags with an approval state; equality compares all three
 * values.
 */
package lv.gardalix.manslattelecom.ui.contract.model

data class ContractCommercialPermission(
  val acceptPermission: Boolean,
  val exit: Boolean,
  val approvalState: ContractApprovalState
)
