package lv.gardalix.manslattelecom.domain.repositories.authorizedweburl

import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel

interface AuthorizedWebUrlRepository {
    /**
     * The result is delivered as a stream, not once.
     */
    fun observeAuthorizedWebUrl(targetUrl: String): Flow<AuthorizedWebUrlModel>
}
