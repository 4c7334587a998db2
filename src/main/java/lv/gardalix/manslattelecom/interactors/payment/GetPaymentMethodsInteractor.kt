/*
 * Loads the bank-link payment methods from PaymentsDataRepository.
 */
package lv.gardalix.manslattelecom.interactors.payment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnInteractor

/**
 * The result type is Any?, so callers must cast it and be ready for null; the interactor passes
 * through whatever getBankLinkPaymentMethods returns without checking its type.
 */
class GetPaymentMethodsInteractor @Inject constructor(
    private val paymentRepository: PaymentsDataRepository
) : ReturnInteractor<Any?>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Any? {
        return paymentRepository.getBankLinkPaymentMethods()
    }

}
