/*
 * Receives payment states for the bill detail view model. Every state is posted for the view
 * first, and then Success, PaymentMethodSelected and NotHappening each trigger one more view-model
 * update.
 */
package lv.gardalix.manslattelecom.ui.billdetails

import kotlinx.coroutines.flow.FlowCollector
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState

internal class PaymentStateCollector(private val viewModel: BillDetailViewModel) : FlowCollector<PaymentState> {

    override suspend fun emit(value: PaymentState) {
        viewModel.paymentStateForView.postValue(value)

        when (value) {
            is PaymentState.Success -> {
                viewModel.refreshBillsList.onNext(true)
            }
            is PaymentState.PaymentMethodSelected -> {
                // A null paymentIdentifier sends no event.
                value.paymentIdentifier?.let(viewModel.paymentMethodSelectedEvent::onNext)
            }
            is PaymentState.NotHappening -> {
                // Clears the stored bill number once the payment will not go ahead.
                viewModel.distinctBillNr = null
            }
            else -> {}
        }
    }
}
