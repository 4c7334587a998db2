/*
 * Amendment list result wrapping the items as given; nothing here checks the list, so it may still
 * be empty.
 */
package lv.gardalix.manslattelecom.ui.contract.model

import lv.gardalix.manslattelecom.model.contract.ContractAmendmentListItem

class ContractsListAmendmentResultSuccess(
    val contractsAmendment: List<ContractAmendmentListItem>
) : ContractsAmendmentListResult
