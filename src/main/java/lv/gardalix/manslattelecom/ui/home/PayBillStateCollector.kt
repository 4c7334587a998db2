/*
 * Collects payment states for one bill and stores each result in the home view model. A selected
 * method with an identifier sets up payment. An error is posted to the error holder, a Chrome-tab
 * state cancels the observing job, and NotHappening clears everything.
 */
package lv.gardalix.manslattelecom.ui.home

import kotlinx.coroutines.flow.FlowCollector
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState

class PayBillStateCollector(
    private val viewModel: HomeViewModel,
    private val bill: BillListItemModel
): FlowCollector<PaymentState> {
    override suspend fun emit(value: PaymentState) {
        when (value) {
            is PaymentState.PaymentMethodSelected -> {
                // Without an identifier there is nothing to set up, so the state is ignored.
                if(value.paymentIdentifier == null) return
                val model = viewModel.setupPaymentForBaseFragmentInteractor.invoke(viewModel.paymentParameters(bill))

                // Setup has already run, but it is posted only for a new bill: two selections for
                // bill 5 post once.
                if(viewModel.distinctBillNr != bill.billNr) {
                    viewModel.distinctBillNr = bill.billNr
                    viewModel._paymentSetup.postValue(model)
                }
            }
            is PaymentState.Error -> viewModel._setupPaymentError.postValue(value.error)
            is PaymentState.InChromeTab -> viewModel.paymentStateObservingJob?.cancel()
            is PaymentState.NotHappening -> {
                // Clearing distinctBillNr lets a later selection for the same bill post again.
                viewModel._paymentSetup.postValue(null)
                viewModel._setupPaymentError.postValue(null)
                viewModel.distinctBillNr = null
            }
            else -> {}
        }
    }
}
