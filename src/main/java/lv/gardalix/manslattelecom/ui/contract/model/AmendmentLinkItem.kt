/*
 * Amendment list row wrapping one ContractAmendmentModel; lastItem is a var, so it can be changed
 * after the row is built.
 */
package lv.gardalix.manslattelecom.ui.contract.model

import lv.gardalix.manslattelecom.domain.models.contracts.ContractAmendmentModel

data class AmendmentLinkItem(
    val contractAmendment: ContractAmendmentModel,
    override var lastItem: Boolean
) : ContractAmendmentListItem
