/*
 * Zero-argument handler that asks the view model to validate the bundle at the captured index,
 * passing false where ValidateBundleOnCheckAction passes true.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.ui.contract.model.ContractListData

private class ValidateBundleAction(
    private val viewModel: ContractsViewModel,
    private val contractListData: ContractListData,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.validateBundle(contractListData, index, false)
    }
}
