/*
 * Emits a new ContractUiActionShowSuccess event into the view model's uiEvent stream.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowSuccess

private suspend fun ContractsViewModel.emitShowSuccessUi() {
    uiEvent.emit(ContractUiActionShowSuccess())
}
