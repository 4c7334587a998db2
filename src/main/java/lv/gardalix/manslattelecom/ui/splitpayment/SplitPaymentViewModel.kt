/*
 * Loads the split-payment contract PDF for an order and publishes each phase of that load as
 * SplitPaymentViewData. getContractPdf first publishes the loading state, then fetches the user
 * and takes its active customer number. It looks up the split-payment contract by customer and
 * order number, then fetches the PDF by customer and contract id. Any exception along the way ends
 * in the error state. clearViewData puts the default state back.
 */
package lv.gardalix.manslattelecom.ui.splitpayment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import lv.gardalix.manslattelecom.base.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.interactors.contract.GetContractPdfInteractor
import lv.gardalix.manslattelecom.interactors.splitpayment.GetSplitPaymentContractInteractor
import lv.gardalix.manslattelecom.interactors.user.GetUserInteractor
import lv.gardalix.manslattelecom.model.contract.Contract

class SplitPaymentViewModel @Inject constructor(private val getUserInteractor: GetUserInteractor,
                                                private val getSplitPaymentContractInteractor: GetSplitPaymentContractInteractor,
                                                private val getContractPdfInteractor: GetContractPdfInteractor) : BaseViewModel<SplitPaymentViewData>() {

    override fun defaultState(): SplitPaymentViewData {
        return SplitPaymentViewData(SplitPaymentViewState.DEFAULT_STATE, true, null)
    }

    private fun loadingState(): SplitPaymentViewData {
        return SplitPaymentViewData(SplitPaymentViewState.PDF_LOADING, false, null)
    }

    private fun errorState(): SplitPaymentViewData {
        return SplitPaymentViewData(SplitPaymentViewState.PDF_ERROR, true, null)
    }

    private fun downloadedState(pdfData: Contract): SplitPaymentViewData {
        return SplitPaymentViewData(SplitPaymentViewState.PDF_DOWNLOADED, false, pdfData)

    }

    /**
     * Each call launches its own coroutine, and calls are not deduplicated, so overlapping calls
     * each publish their states and whichever finishes last decides the final view data.
     */
    fun getContractPdf(orderNumber: String) {
        viewModelScope.launch {
            newState { loadingState() }
            try {
                val user = getUserInteractor()
                val customerNumber = user.activeCustomerNr
                val item = getSplitPaymentContractInteractor(
                        params = Pair(customerNumber, orderNumber)
                )
                // This lookup needs item.id from the contract returned just above, so the two
                // interactor calls must stay in this order.
                val pdfData = getContractPdfInteractor(
                        params = Pair(customerNumber, item.id)
                )
                newState { downloadedState(pdfData) }
            } catch (e: Exception) {
                newState { errorState() }
            }
        }
    }

    /**
     * Returns to the default state and drops any Contract held by a downloaded state.
     */
    fun clearViewData() {
        newState { defaultState() }
    }
}
