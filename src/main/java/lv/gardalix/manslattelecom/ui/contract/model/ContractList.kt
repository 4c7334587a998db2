/*
 * Models contract list screen state as four cases, and only Data carries list content.
 */
package lv.gardalix.manslattelecom.ui.contract.model

sealed class ContractList {
    object Initial : ContractList()
    data class Data(val listData: ContractListData) : ContractList()
    object Error : ContractList()
    object NoContracts : ContractList()

    /**
     * Returns listData for Data and null for every other case.
     */
    fun listDataOrNull(): ContractListData? {
        return if (this is Data) listData else null
    }
}
