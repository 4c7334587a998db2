/*
 * Holds the contracts screen state. Empty is the starting value: loading, login status unknown
 * (null), no error and no list data.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.ui.contract.model.ContractListData

data class ContractsViewState(
    val isLoggedIn: Boolean?,
    val isLoading: Boolean,
    val isError: Boolean,
    val noContracts: Boolean,
    val listData: ContractListData?
) {
    companion object {
        val Empty = ContractsViewState(
            isLoggedIn = null,
            isLoading = true,
            isError = false,
            noContracts = false,
            listData = null
        )
    }
}
