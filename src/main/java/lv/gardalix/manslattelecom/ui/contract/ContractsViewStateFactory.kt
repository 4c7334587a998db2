/*
 * Maps a user and a ContractList result onto screen state. The error and no-contracts flags come
 * from the result's subtype, and the list data comes from listDataOrNull.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.ui.contract.model.ContractList

fun createContractsViewState(
    originalUserModel: UserModel,
    listData: ContractList,
    isLoading: Boolean
) = ContractsViewState(
    isLoggedIn = originalUserModel.isLoggedIn,
    isLoading = isLoading,
    isError = listData is ContractList.Error,
    noContracts = listData is ContractList.NoContracts,
    listData = listData.listDataOrNull()
)
