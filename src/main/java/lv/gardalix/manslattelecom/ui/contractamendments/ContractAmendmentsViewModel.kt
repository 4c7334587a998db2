/*
 * Loads a contract PDF for the active customer and reports progress through view states.
 * getTermsOfUsePdf publishes a loading state first, then either a state carrying the PDF data or
 * an error state. clearPdfData returns the state to the empty default.
 */
package lv.gardalix.manslattelecom.ui.contractamendments

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.core.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.domain.interactors.contracts.GetContractPdfInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor

class ContractAmendmentsViewModel @Inject constructor(
    private val getActiveCustomerNr: GetActiveCustomerNrInteractor,
    private val getContractPdf: GetContractPdfInteractor,
) : BaseViewModel<ContractAmendmentsViewState>() {

    override fun defaultState() = ContractAmendmentsViewState.Empty

    fun getTermsOfUsePdf(guid: String) {
        viewModelScope.launch {
            // Published before any request so the loading state shows while no PDF data exists
            // yet.
            newState { ContractAmendmentsViewState(true, false, null) }

            try {
                // The customer number must be fetched first, because the PDF request pairs it with
                // the guid.
                val customerNumber = getActiveCustomerNr()
                val pdfData = getContractPdf(params = Pair(customerNumber, guid))

                newState { ContractAmendmentsViewState(false, false, pdfData) }
            } catch (e: Exception) {
                newState { ContractAmendmentsViewState(false, true, null) }
            }
        }
    }

    /**
     * Called after the file is opened, so the state goes back to the default.
     */
    fun clearPdfData() {
        newState { defaultState() }
    }
}
