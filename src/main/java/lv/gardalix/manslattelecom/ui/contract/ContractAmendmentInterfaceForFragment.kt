/*
 * Contract for a list of contract amendment rows: takes the items to show and the click handlers
 * for link rows and button rows.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.model.contract.ContractAmendment
import lv.gardalix.manslattelecom.model.contract.ContractAmendmentListItem

interface ContractAmendmentInterfaceForFragment {
    fun setListItems(list: List<ContractAmendmentListItem>)
    fun setLinkItemViewClickDelegate(delegate: (ContractAmendment) -> Unit)
    fun setButtonItemViewClickDelegate(delegate: () -> Unit)
}
