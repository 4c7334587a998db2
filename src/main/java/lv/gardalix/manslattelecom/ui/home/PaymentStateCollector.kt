/*
 * Reacts to payment state updates by asking the view model to reload the bill whose number the
 * state carries.
 */
package lv.gardalix.manslattelecom.ui.home

import kotlinx.coroutines.flow.FlowCollector
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState

internal class PaymentStateCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<PaymentState> {
    override suspend fun emit(value: PaymentState) {
        // Only Close and Success trigger a reload; every other state is ignored.
        when (value) {
            is PaymentState.Close -> viewModel.reloadBill(value.billNum)
            is PaymentState.Success -> viewModel.reloadBill(value.billNum)
            else -> {}
        }
    }
}
