/*
 * Emits the clicked contract, unchanged, into the view model's clickedPdf stream.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel

private suspend fun ContractsViewModel.emitClickedPdf(pdf: ContractModel) {
    clickedPdf.emit(pdf)
}
