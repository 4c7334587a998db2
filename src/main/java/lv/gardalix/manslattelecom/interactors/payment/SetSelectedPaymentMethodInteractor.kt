/*
 * Records the user's chosen payment method in PaymentsDataRepository via setPaymentMethodSelected,
 * with no return value.
 */
package lv.gardalix.manslattelecom.interactors.payment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor

class SetSelectedPaymentMethodInteractor @Inject constructor(
    private val paymentRepository: PaymentsDataRepository
) : ParameterizedInteractor<SetSelectedPaymentMethodInteractor.Params>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        paymentRepository.setPaymentMethodSelected(params.paymentMethodIdentifier)
    }

    /**
     * paymentMethodIdentifier is nullable and passed on unchanged, so a null reaches the
     * repository as is and the repository decides what null means.
     */
    data class Params(val paymentMethodIdentifier: String?)

}
