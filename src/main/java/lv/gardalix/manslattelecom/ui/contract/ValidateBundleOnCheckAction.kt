/*
 * Zero-argument handler that validates the bundle at the captured index with true. It reads the
 * offers flag at call time, so later toggles are included.
 */
package lv.gardalix.manslattelecom.ui.contract

import androidx.compose.runtime.MutableState
import lv.gardalix.manslattelecom.ui.contract.model.ContractListData

private class ValidateBundleOnCheckAction(
    private val viewModel: ContractsViewModel,
    private val contractListData: ContractListData,
    private val index: Int,
    private val offersChecked: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.validateBundle(contractListData, index, true, offersChecked.value)
    }
}
