/*
 * Streams split-payment data for whoever the current user is. Each distinct user emission switches
 * to one of two sources: a single NoData value for a guest, or the repository's split-payment
 * stream for the user's active customer number. transformLatest cancels the previous inner stream
 * when a new user arrives, so stale data from an earlier user is not emitted afterwards.
 */
package lv.gardalix.manslattelecom.domain.interactors.splitpayments

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import lv.gardalix.manslattelecom.domain.base.interactors.ObservableInteractor
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository

class ObserveSplitPaymentsInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val servicesRepository: ServicesRepository,
) : ObservableInteractor<SplitPaymentsModel>() {
    override fun createFlow(): Flow<SplitPaymentsModel> {
        // distinctUntilChanged drops repeated equal user values, so an unchanged user does not
        // restart the repository stream.
        return userRepository.observeUser()
            .distinctUntilChanged()
            .transformLatest { model ->
                if (model.isGuest) {
                    // Guests never reach the repository. They get exactly one NoData emission, and
                    // then nothing more until the user changes.
                    emitAll(flowOf(SplitPaymentsModel.NoData))
                } else {
                    emitAll(servicesRepository.observeSplitPayments(model.activeCustomerNr))
                }
            }
    }
}
