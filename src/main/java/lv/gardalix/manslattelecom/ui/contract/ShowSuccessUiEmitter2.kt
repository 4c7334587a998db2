/*
 * Emits a new ContractUiActionShowSuccess into uiEvent on each call, like emitShowSuccessUi.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowSuccess

private suspend fun ContractsViewModel.emitShowSuccessUi2() {
    uiEvent.emit(ContractUiActionShowSuccess())
}
