/*
 * Reads the force-reload-bill flag from PaymentsDataRepository and returns it unchanged. Callers
 * get whatever Boolean getForceReloadBillFlag yields, and nothing here resets the flag or has any
 * other side effect.
 */
package lv.gardalix.manslattelecom.interactors.payment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnInteractor

class GetForceReloadBillFlagInteractor @Inject constructor(
    private val paymentRepository: PaymentsDataRepository
) : ReturnInteractor<Boolean>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Boolean {
        return paymentRepository.getForceReloadBillFlag()
    }

}
