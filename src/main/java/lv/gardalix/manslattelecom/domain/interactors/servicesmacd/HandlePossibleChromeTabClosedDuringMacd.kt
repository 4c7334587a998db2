/*
 * Asks the MACD repository to react in case a Chrome tab was closed during the MACD flow. It takes
 * no parameters and only makes this one delegated call.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.domain.base.interactors.Interactor
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository

class HandlePossibleChromeTabClosedDuringMacd @Inject constructor(
    private val macdRepository: ServicesMacdRepository
) : Interactor() {

    /**
     * Overrides the dispatcher with Dispatchers.IO, like the other MACD command interactors in
     * this package.
     */
    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork() {
        macdRepository.reactIfChromeTabClosed()
    }
}
