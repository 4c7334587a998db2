/*
 * Passes the given confirmation page model, unchanged, into the view model's confirmationPage
 * stream.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel

private suspend fun ContractsViewModel.emitConfirmationPage(it: ConfirmationPageModel) {
    confirmationPage.emit(it)
}
