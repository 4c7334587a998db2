/*
 * Emits a payload-free Unit signal into the view model's clickedPdfError stream.
 */
package lv.gardalix.manslattelecom.ui.contract

private suspend fun ContractsViewModel.emitClickedPdfError() {
    clickedPdfError.emit(Unit)
}
