/*
 * Zero-argument handler that passes its captured contract to the contract click callback on every
 * invocation.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel

private class UnapprovedContractClickAction(
    private val onContractClick: (ContractModel) -> Unit,
    private val contract: ContractModel,
) : Function0<Unit> {
    override fun invoke() {
        onContractClick(contract)
    }
}
