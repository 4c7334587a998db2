/*
 * Checkbox callback that forwards each toggle to the view model, pairing the new checked state
 * with the contract and bundle fixed at construction.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.contracts.ContractBundleModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel

private class ContractCheckAction(
    private val viewModel: ContractsViewModel,
    private val contract: ContractModel,
    private val contractBundle: ContractBundleModel,
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        viewModel.onContractCheck(
            contract = contract,
            checked = isChecked,
            contractBundle = contractBundle,
        )
    }
}
