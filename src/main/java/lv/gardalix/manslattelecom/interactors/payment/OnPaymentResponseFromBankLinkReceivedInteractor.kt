/*
 * Forwards the Intent received back from a bank-link payment to
 * PaymentsDataRepository.handlePaymentCallBack and returns nothing. Reading the Intent's contents
 * is left to the repository.
 */
package lv.gardalix.manslattelecom.interactors.payment

import android.content.Intent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor

class OnPaymentResponseFromBankLinkReceivedInteractor @Inject constructor(
    private val paymentRepository: PaymentsDataRepository
) : ParameterizedInteractor<OnPaymentResponseFromBankLinkReceivedInteractor.Params>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        paymentRepository.handlePaymentCallBack(params.intent)
    }

    /**
     * Params wraps the Android Intent unchanged. Since Intent does not override equals, data-class
     * equality here compares Intent references.
     */
    data class Params(val intent: Intent)

}
