/*
 * Builds the authorization URL for a flow and later handles the redirect back to the app. setup
 * must run before handleCallback, because it stores a random state for the login flow and the
 * action to run when the callback finishes. handleCallback checks the returned state, exchanges
 * the code for a token on an IO coroutine, saves it, and then runs the action on the main thread.
 */
package lv.gardalix.manslattelecom.manager.login

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager
import lv.gardalix.manslattelecom.manager.AuthTokenManager
import lv.gardalix.manslattelecom.manager.authconfig.redirectUri
import lv.gardalix.manslattelecom.manager.authconfig.strongAuthMode
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import java.util.UUID

class LoginChromeTabManager(
    private val authTokenManager: AuthTokenManager,
    private val authConfigurationManager: AuthConfigurationManager,
    private val remoteConfigManager: RemoteConfigManager
) {
    private var callbackCompletedAction: (() -> Unit)? = null
    private var expectedState: String? = null

    fun setup(
        type: AuthorizationType,
        onUrlPrepared: (String) -> Unit,
        onCallbackCompleted: (() -> Unit)? = null
    ) {
        // Only the login flow gets a state. For the other types expectedState is null, and
        // handleCallback treats null as a match for any returned state.
        val state = if (type == AuthorizationType.Login) UUID.randomUUID().toString() else null
        expectedState = state
        val loginUrl = Uri.Builder()
            .apply {
                when (type) {
                    AuthorizationType.Login -> {
                        scheme("https")
                            .authority(remoteConfigManager.getLoginBaseUrlWithoutScheme())
                            .appendPath("authorize")
                            .appendQueryParameter("response_type", "code")
                            .appendQueryParameter("scope", "openid")
                            .appendQueryParameter("client_id", "mtet_android")
                            .appendQueryParameter("state", state)
                            .appendQueryParameter("redirect_uri", redirectUri)
                            .appendQueryParameter("ie", strongAuthMode)
                    }

                    // These flows send the stored ID token as id_token_hint instead of asking for
                    // a code with a state.
                    AuthorizationType.LimitedAccess,
                    AuthorizationType.ContractSign -> {
                        scheme("https")
                            .authority(remoteConfigManager.getLoginBaseUrlWithoutScheme())
                            .appendPath("identify")
                            .appendQueryParameter("client_id", "mtet_android")
                            .appendQueryParameter(
                                "id_token_hint",
                                authConfigurationManager.getStoredIdToken()
                            )
                            .appendQueryParameter("redirect_uri", redirectUri)
                    }
                }
            }
            .build()
            .toString()

        onUrlPrepared(loginUrl)
        // Set after the URL callback, and it replaces any action left from an earlier setup.
        callbackCompletedAction = onCallbackCompleted
    }

    private val scope = CoroutineScope(Dispatchers.IO)
    fun handleCallback(intent: Intent?) {
        val data = intent?.data
        val code = data?.getQueryParameter("code")
        val pendingState = expectedState
        // For example, if setup stored state X, a redirect with state=X matches, while state=Y or
        // no state does not, and the code is then ignored.
        val stateMatches = pendingState == null || data?.getQueryParameter("state") == pendingState
        // Cleared whether or not it matched, so the check applies only to the first callback after
        // setup.
        expectedState = null
        code?.takeIf { stateMatches }?.let {
            // The token exchange runs on IO; the completion action runs once the token is saved.
            val action = callbackCompletedAction
            // Cleared before launching so that the block below cannot run the action a second
            // time.
            callbackCompletedAction = null
            scope.launch {
                val tokenResponse = authTokenManager.getNewAuthToken(it)
                authConfigurationManager.saveAuthToken(tokenResponse)
                withContext(Dispatchers.Main) { action?.invoke() }
            }
        }

        // An action is still set here only when no code arrived or the state did not match. It
        // then runs at once, with no token.
        callbackCompletedAction?.let {
            it.invoke()
            callbackCompletedAction = null
        }
    }
}
