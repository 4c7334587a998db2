/*
 * Both public calls build a form and go through requestToken. It posts the form on the IO
 * dispatcher to the token path of the login host read from remote config, routed through
 * throughStubServer. A successful reply is parsed with Gson into AuthTokenResponse. Any
 * non-success status becomes OAuthTokenException, and both grants send the same client id
 * constant.
 */
package lv.gardalix.manslattelecom.manager

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lv.gardalix.manslattelecom.data.api.throughStubServer
import lv.gardalix.manslattelecom.data.responses.user.AuthTokenResponse
import lv.gardalix.manslattelecom.manager.authconfig.redirectUri
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * OAuth2 token endpoint of the connect host: trades the login's one-time code, or a refresh
 * token, for new tokens. A refused exchange throws OAuthTokenException.
 */
class AuthTokenManager(private val remoteConfigManager: RemoteConfigManager) {

    /**
     * One OkHttpClient is kept per manager and reused for every token request.
     */
    private val client = OkHttpClient()
    private val gson = Gson()

    suspend fun getNewAuthToken(code: String): AuthTokenResponse = requestToken(
        FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("redirect_uri", redirectUri)
            .add("client_id", CLIENT_ID)
            .build()
    )

    suspend fun getRefreshedAuthToken(refreshToken: String): AuthTokenResponse {
        // An empty refresh token fails at once, without any network call.
        if (refreshToken.isEmpty()) throw OAuthTokenException()
        return requestToken(
            FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", refreshToken)
                .add("client_id", CLIENT_ID)
                .build()
        )
    }

    /**
     * execute blocks the thread, which is why the request runs inside withContext(Dispatchers.IO).
     */
    private suspend fun requestToken(form: FormBody): AuthTokenResponse = withContext(Dispatchers.IO) {
        val url = "https://${remoteConfigManager.getLoginBaseUrlWithoutScheme()}/token".throughStubServer()
        // use closes the response whether parsing succeeds or throws.
        client.newCall(Request.Builder().url(url).post(form).build()).execute().use { response ->
            if (!response.isSuccessful) throw OAuthTokenException()
            gson.fromJson(response.body!!.string(), AuthTokenResponse::class.java)
        }
    }

    companion object {
        private const val CLIENT_ID = "mtet_android"
    }
}
