/*
 * Contract for fetching an authorized web link from signed request parameters, suspending until
 * the result model is ready.
 */
package lv.gardalix.manslattelecom.data.repositories.authorizedweburl

import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlRequestParamsModel

interface AuthorizedWebUrlDataSource {
    suspend fun getAuthorizedWebUrl(
        params: AuthorizedWebUrlRequestParamsModel,
    ): AuthorizedWebUrlModel
}
