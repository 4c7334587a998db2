/*
 * Exposes the payment state held by PaymentsDataRepository as a LiveData<PaymentState> obtained
 * from the repository's state() call.
 */
package lv.gardalix.manslattelecom.interactors.payment

import androidx.lifecycle.LiveData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnInteractor
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState

class GetPaymentStateInteractor @Inject constructor(
    private val paymentRepository: PaymentsDataRepository
) : ReturnInteractor<LiveData<PaymentState>>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Returns a LiveData rather than a snapshot, so observers receive later state changes.
     */
    override suspend fun doWork(): LiveData<PaymentState> {
        // Nothing is observed or transformed here; the caller subscribes to the returned LiveData
        // itself.
        return paymentRepository.state()
    }
    
}
