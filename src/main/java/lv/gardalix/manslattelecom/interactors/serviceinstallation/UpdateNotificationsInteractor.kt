/*
 * Asks the communication repository for announcements and waits for the first result, then throws
 * the result away. The work runs on Dispatchers.IO.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.Interactor

class UpdateNotificationsInteractor @Inject constructor(
    private val communicationRepository: CommunicationDataRepository
) : Interactor() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork() {
        // blockingFirst blocks the IO thread until the first item arrives. It rethrows a stream
        // error, and it throws if the stream completes empty.
        communicationRepository.getAnnouncements(true).blockingFirst()
    }
}
