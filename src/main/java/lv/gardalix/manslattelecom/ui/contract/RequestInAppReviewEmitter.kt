/*
 * Signals requestInAppReview by emitting true into the view model's stream.
 */
package lv.gardalix.manslattelecom.ui.contract

private suspend fun ContractsViewModel.emitRequestInAppReview() {
    requestInAppReview.emit(true)
}
