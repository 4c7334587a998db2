/*
 * List row that wraps one ContractAmendment and marks whether it is last.
 */
package lv.gardalix.manslattelecom.model.contract

data class AmendmentLinkItem(
  val contractAmendment: ContractAmendment,
  override var lastItem: Boolean
) : ContractAmendmentListItem
