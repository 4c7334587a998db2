/*
 * Forwards one URL from its Params to the MACD repository's open-web state setter, with IO named
 * as its dispatcher.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository

/**
 * Tells the repository that the authorized MACD web page is being opened.
 */
class SetMacdStateOpenUrlInteractor @Inject constructor(
    private val macdRepository: ServicesMacdRepository
) : ParameterizedInteractor<SetMacdStateOpenUrlInteractor.Params>() {

    /**
     * Reported to the base interactor as the dispatcher for this work.
     */
    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * The url is passed on as given; nothing is checked here, so an empty string reaches the
     * repository.
     */
    override suspend fun doWork(params: Params) {
        macdRepository.setStateOpenMacdWeb(params.url)
    }

    data class Params(
        val url: String
    )
}
