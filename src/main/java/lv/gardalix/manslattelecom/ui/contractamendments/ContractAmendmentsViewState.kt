/*
 * Carries PDF loading and error flags and the loaded contract; Empty means not loading, no error
 * and no contract.
 */
package lv.gardalix.manslattelecom.ui.contractamendments

import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel

data class ContractAmendmentsViewState(
        val isPdfLoading: Boolean,
        val isPdfError: Boolean,
        val pdfData: ContractModel?
) {
    companion object {
        val Empty: ContractAmendmentsViewState = ContractAmendmentsViewState(false, false, null)
    }
}
