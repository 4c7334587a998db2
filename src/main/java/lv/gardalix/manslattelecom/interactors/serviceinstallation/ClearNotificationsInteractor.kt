/*
 * Asks CommunicationRepository to clear notifications; it takes no input, returns nothing, and
 * runs on Dispatchers.IO.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.Interactor
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository

class ClearNotificationsInteractor @Inject constructor(
    private val communicationRepository: CommunicationRepository
): Interactor<Unit>() {

    override fun getCoroutineDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    /**
     * Exceptions from clearNotifications are not caught here, so they reach the base Interactor's
     * caller path.
     */
    override suspend fun doWork() {
        communicationRepository.clearNotifications()
    }
}
