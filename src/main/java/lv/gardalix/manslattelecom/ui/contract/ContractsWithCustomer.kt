/*
 * Pairs a contract list with the user's active customer, so later steps receive contracts and
 * customer together; the list passes through unchanged and all other user fields are dropped.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.user.CustomerModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel

private object ContractsWithCustomer : (List<ContractModel>, UserModel) -> Pair<List<ContractModel>, CustomerModel> {
    override inline operator fun invoke(
             t1: List<ContractModel>,
             t3: UserModel
            ): Pair<List<ContractModel>, CustomerModel> = Pair(t1, t3.activeCustomer)
}
