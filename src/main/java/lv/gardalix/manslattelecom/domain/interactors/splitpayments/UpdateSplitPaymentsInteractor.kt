/*
 * Asks the repository to refresh split payments for the current user's active customer number,
 * running on the IO dispatcher. The Boolean parameter is passed through unchanged as the second
 * argument. For a guest the call does nothing and raises no error.
 */
package lv.gardalix.manslattelecom.domain.interactors.splitpayments

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository

class UpdateSplitPaymentsInteractor @Inject constructor(
    private val getUser: GetUserInteractor,
    private val servicesRepository: ServicesRepository,
) : ParameterizedInteractor<Boolean>() {
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
    override suspend fun doWork(params: Boolean) {
        // The user is read once per call, so a later user change does not affect this run.
        val user = getUser()
        if (!user.isGuest) {
            servicesRepository.updateSplitPayments(user.activeCustomerNr, params)
        }
    }
}
