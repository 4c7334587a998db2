/*
 * A suspending contract that turns an AuthorizedWebUrlRequestParamsModel into an
 * AuthorizedWebUrlResponse.
 */
package lv.gardalix.manslattelecom.data.api.providers

import lv.gardalix.manslattelecom.data.responses.authorizedweburl.AuthorizedWebUrlResponse
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlRequestParamsModel

interface AuthorizedWebUrlProvider {

    suspend fun getAuthorizedWebUrl(params: AuthorizedWebUrlRequestParamsModel): AuthorizedWebUrlResponse
}
