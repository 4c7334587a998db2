/*
 * Calls PaymentsDataRepository.reactIfPaymentChromeTabManuallyClosed as an Interactor with no
 * result. Any handling of a payment tab that the user closed is done inside the repository, not
 * here.
 */
package lv.gardalix.manslattelecom.interactors.payment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.Interactor

class HandlePossibilityChromeTabClosedDuringPaymentInteractor @Inject constructor(
    private val paymentRepository: PaymentsDataRepository
) : Interactor() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork() {
        paymentRepository.reactIfPaymentChromeTabManuallyClosed()
    }

}
