/*
 * Passes the redirect URL from a MACD web flow straight to the repository's callback handler and
 * runs on the IO dispatcher.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository

class HandleMacdWebResponseInteractor @Inject constructor(
    private val macdRepository: ServicesMacdRepository
) : ParameterizedInteractor<HandleMacdWebResponseInteractor.Params>() {

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        macdRepository.handleMacdWebCallback(params.redirectUrl)
    }

    /**
     * redirectUrl is nullable and is forwarded unchanged. This interactor does no checking of its
     * own, so any null handling is up to handleMacdWebCallback.
     */
    data class Params(
        val redirectUrl: String?
    )
}
