/*
 * Builds a signed request for an authorized web link and streams its loading state to callers.
 * observeAuthorizedWebUrl reads the current access token, stamps the request with the current
 * second and a digest of token, stored password and stamp, then asks the store for a fresh fetch
 * and maps each response to an AuthorizedWebUrlModel state.
 */
package lv.gardalix.manslattelecom.data.repositories.authorizedweburl

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager
import lv.gardalix.manslattelecom.data.utils.Hmac
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlRequestParamsModel
import lv.gardalix.manslattelecom.domain.repositories.authorizedweburl.AuthorizedWebUrlRepository

class AuthorizedWebUrlDataRepository(
    private val authorizedWebUrlStore: Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel>,
    private val authorizedWebUrlPassword: String,
    private val authConfigurationManager: AuthConfigurationManager
) : AuthorizedWebUrlRepository {

    override fun observeAuthorizedWebUrl(
        targetUrl: String,
    ): Flow<AuthorizedWebUrlModel> {
        // Without a current access token no request is made and the flow emits a single NoData;
        // the timestamp is read once, so the same value goes into both the params and the hash.
        return authConfigurationManager.currentAccessToken()?.let { token ->
            val timestamp = getTimestamp()
            authorizedWebUrlStore.stream(
                StoreRequest.fresh(
                    AuthorizedWebUrlRequestParamsModel(
                        timestamp,
                        targetUrl,
                        getHash(token, timestamp)
                    )
                )
            ).map {
                // Store Loading, Data, NoNewData and Error map one to one onto the model's
                // Loading, fetched value, NoData and Error.
                when (it) {
                    is StoreResponse.Loading -> AuthorizedWebUrlModel.Loading
                    is StoreResponse.Data -> it.value
                    is StoreResponse.NoNewData -> AuthorizedWebUrlModel.NoData
                    is StoreResponse.Error -> AuthorizedWebUrlModel.Error
                }
            }

        } ?: flowOf(AuthorizedWebUrlModel.NoData)
    }

    // Unix time in seconds
    private fun getTimestamp(): String {
        return (System.currentTimeMillis() / 1000).toString()
    }

    private fun getHash(accessToken: String, timestamp: String): String {
        // The signed text is token, then password, then timestamp; for example, token "abc" at
        // second 100 gives "abc" + password + "100". The password is also the digest key.
        val text = accessToken + authorizedWebUrlPassword + timestamp

        return Hmac.digest(text, authorizedWebUrlPassword)
    }
}
