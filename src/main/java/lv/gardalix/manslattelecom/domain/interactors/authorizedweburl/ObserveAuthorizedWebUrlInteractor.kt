/*
 * Turns an optional URL into a flow of AuthorizedWebUrlModel by handing it to the repository, or
 * falls back to a one-item flow when there is no URL.
 */
package lv.gardalix.manslattelecom.domain.interactors.authorizedweburl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import lv.gardalix.manslattelecom.domain.base.interactors.ObservableParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel
import lv.gardalix.manslattelecom.domain.repositories.authorizedweburl.AuthorizedWebUrlRepository

/**
 * Retrieves authorized redirect link for external web page links.
 */
class ObserveAuthorizedWebUrlInteractor @Inject constructor(
    private val authorizedWebUrlRepository: AuthorizedWebUrlRepository,
) : ObservableParameterizedInteractor<ObserveAuthorizedWebUrlInteractor.Params, AuthorizedWebUrlModel>() {
    data class Params(val urlToAuthorize: String?)

    /**
     * A null urlToAuthorize never reaches the repository; the flow then emits
     * AuthorizedWebUrlModel.NoData once and completes.
     */
    override fun createFlow(params: Params): Flow<AuthorizedWebUrlModel> =
        params.urlToAuthorize?.let {
            authorizedWebUrlRepository.observeAuthorizedWebUrl(it)
        } ?: flowOf(AuthorizedWebUrlModel.NoData)
}
