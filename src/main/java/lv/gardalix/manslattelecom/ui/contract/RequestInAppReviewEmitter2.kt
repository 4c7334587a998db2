/*
 * Emits true into requestInAppReview, identical in effect to emitRequestInAppReview.
 */
package lv.gardalix.manslattelecom.ui.contract

private suspend fun ContractsViewModel.emitRequestInAppReview2() {
    requestInAppReview.emit(true)
}
