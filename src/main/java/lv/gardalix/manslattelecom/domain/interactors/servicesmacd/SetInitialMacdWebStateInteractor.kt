/*
 * Resets the repository's MACD state after a delay and runs on the IO dispatcher. Both the delay
 * length and the resulting state are set in resetMacdStateWithDelay, not here.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.domain.base.interactors.Interactor
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository

class SetInitialMacdWebStateInteractor @Inject constructor(
    private val macdRepository: ServicesMacdRepository
) : Interactor() {

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork() {
        macdRepository.resetMacdStateWithDelay()
    }
}
