/*
 * Calls the provider once per request and reduces its status and optional payload to one
 * AuthorizedWebUrlModel: Error, ServerError and LegalReasons become Error, and any other outcome
 * without usable data becomes NoData.
 */
package lv.gardalix.manslattelecom.data.repositories.authorizedweburl.remote

import lv.gardalix.manslattelecom.data.api.providers.AuthorizedWebUrlProvider
import lv.gardalix.manslattelecom.data.repositories.authorizedweburl.AuthorizedWebUrlDataSource
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlRequestParamsModel

/**
 * This class has only one purpose, and this is to access [AuthorizedWebUrlProvider]
 * and map its response to [AuthorizedWebUrlModel]
 */
class AuthorizedWebUrlRemoteDataSource(
    private val provider: AuthorizedWebUrlProvider
) : AuthorizedWebUrlDataSource {

    override suspend fun getAuthorizedWebUrl(params: AuthorizedWebUrlRequestParamsModel): AuthorizedWebUrlModel {
        val response = provider.getAuthorizedWebUrl(params)

        // Data is returned only when a payload is present and the status is Success; a Success
        // with null data falls to the else branch and yields NoData.
        return if (response.data != null && response.status == ResponseStatus.Success) {
            AuthorizedWebUrlModel.Data(response.data)
        } else {
            when (response.status) {
                ResponseStatus.Empty -> AuthorizedWebUrlModel.NoData
                ResponseStatus.Error,ResponseStatus.ServerError ,ResponseStatus.LegalReasons -> AuthorizedWebUrlModel.Error
                else -> AuthorizedWebUrlModel.NoData
            }
        }
    }
}
