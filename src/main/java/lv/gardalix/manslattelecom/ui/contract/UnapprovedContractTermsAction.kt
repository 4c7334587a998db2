/*
 * Zero-argument handler that hands its captured contract to the terms callback whenever it is
 * invoked.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel

private class UnapprovedContractTermsAction(
    private val onTermsClick: (ContractModel) -> Unit,
    private val contract: ContractModel,
) : Function0<Unit> {
    override fun invoke() {
        onTermsClick(contract)
    }
}
