/*
 * Contract list result wrapping the given items; nothing here checks the list, so it may be empty.
 */
package lv.gardalix.manslattelecom.ui.contract.model

import lv.gardalix.manslattelecom.model.contract.ContractListItem

class ContractsListResultSuccess(
    val contracts: List<ContractListItem>
) : ContractsListResult
