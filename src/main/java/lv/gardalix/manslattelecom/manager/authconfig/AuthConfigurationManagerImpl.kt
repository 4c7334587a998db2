/*
 * Stores OAuth tokens in the default SharedPreferences and hands out a valid access token. A
 * stored token is returned if still valid; otherwise one refresh goes through AuthTokenManager.
 * saveAuthToken and deleteUserData both change stored tokens and then call every registered
 * OnLoginChangeCallback in the order added.
 */
package lv.gardalix.manslattelecom.manager.authconfig

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager
import lv.gardalix.manslattelecom.data.configuration.ConfigurationManager
import lv.gardalix.manslattelecom.data.configuration.OnLoginChangeCallback
import lv.gardalix.manslattelecom.data.responses.user.AuthTokenResponse
import lv.gardalix.manslattelecom.manager.AuthTokenManager

class AuthConfigurationManagerImpl(
    context: Context,
    private val authTokenManager: AuthTokenManager
) : ConfigurationManager(), AuthConfigurationManager {

    private val callbacks = mutableListOf<OnLoginChangeCallback>()
    /**
     * Lets only one getAccessToken run at a time, so parallel callers with an expired token start
     * one refresh. Later callers read the token it saved, because SharedPreferences.apply updates
     * the in-memory values at once.
     */
    private val accessTokenMutex: Mutex = Mutex()

    companion object {
        private const val ACCESS_TOKEN = "access_token"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val ID_TOKEN = "id_token"
        private const val EXPIRES_IN = "expires_in"
    }

    init {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    override fun addOnLoginChangedCallback(onLoginChangeCallback: OnLoginChangeCallback) {
        callbacks.add(onLoginChangeCallback)
    }

    /**
     * Nothing is saved or notified unless both access and refresh tokens are present. The id token
     * may be null. expiresIn is in seconds and becomes an absolute time in milliseconds: expiresIn
     * 3600 at time T stores T + 3,600,000.
     */
    override fun saveAuthToken(token: AuthTokenResponse?) {
        if (token?.accessToken == null || token.refreshToken == null) {
            return
        }

        this.saveAccessToken(token.accessToken)
        this.saveIdToken(token.idToken)
        this.saveRefreshToken(token.refreshToken)
        this.saveExpiresIn(
            System.currentTimeMillis() + token.expiresIn * 1000L
        )

        notifyListeners()
    }

    /**
     * Listeners run only after all four keys are cleared.
     */
    override fun deleteUserData() {
        clearTokenData()
        notifyListeners()
    }

    override fun getStoredIdToken(): String {
        return sharedPreferences.getString(ID_TOKEN, "")!!
    }

    override fun currentAccessToken(): String? {
        return getStoredAuthToken().accessToken
    }

    /**
     * A fresh token is read inside the lock, so a refresh finished by another caller is seen here.
     */
    override suspend fun getAccessToken(): String {
        accessTokenMutex.withLock {
            val currentToken = getStoredAuthToken()

            return if (currentToken.isValid()) {
                currentToken.accessToken!!
            } else {
                getRefreshedToken()
            }
        }
    }

    /**
     * Refreshes with the stored refresh token. The result is saved only if it has a non-empty
     * access token. saveAuthToken then also requires a refresh token before it saves anything.
     */
    private suspend fun getRefreshedToken(): String {
        val currentToken = authTokenManager.getRefreshedAuthToken(getStoredRefreshToken())
        if (currentToken.accessToken.isNullOrEmpty().not()) {
            saveAuthToken(currentToken)
        }
        return currentToken.accessToken!!
    }

    private fun getStoredAccessToken(): String? {
        return sharedPreferences.getString(ACCESS_TOKEN, "")
    }

    private fun getStoredRefreshToken(): String {
        return sharedPreferences.getString(REFRESH_TOKEN, "")!!
    }

    private fun getStoredExpirationTime(): Long {
        return sharedPreferences.getLong(EXPIRES_IN, 0L)
    }

    private fun notifyListeners() {
        callbacks.forEach { it.onLoginChanged() }
    }

    private fun saveAccessToken(accessToken: String?) {
        val editor = sharedPreferences.edit().apply {
            putString(ACCESS_TOKEN, accessToken)
        }
        editor.apply()
    }

    private fun saveRefreshToken(refreshToken: String?) {
        val editor = sharedPreferences.edit().apply {
            putString(REFRESH_TOKEN, refreshToken)
        }
        editor.apply()
    }

    private fun saveIdToken(idToken: String?) {
        val editor = sharedPreferences.edit().apply {
            putString(ID_TOKEN, idToken)
        }
        editor.apply()
    }

    private fun saveExpiresIn(expirationTimeMillis: Long) {
        val editor = sharedPreferences.edit().apply {
            putLong(EXPIRES_IN, expirationTimeMillis)
        }
        editor.apply()
    }

    /**
     * Rebuilds the token from the four stored keys. Expiry is carried in expirationTime, the
     * absolute time, so expiresIn is set to 0.
     */
    private fun getStoredAuthToken(): AuthTokenResponse {
        return AuthTokenResponse(
            accessToken = getStoredAccessToken(),
            refreshToken = getStoredRefreshToken(),
            idToken = getStoredIdToken(),
            expiresIn = 0,
            expirationTime = getStoredExpirationTime()
        )
    }

    /**
     * Saving null for a string key removes that key, so the getters fall back to their defaults
     * afterwards. Expiry is set to 0.
     */
    private fun clearTokenData() {
        this.saveAccessToken(null)
        this.saveRefreshToken(null)
        this.saveIdToken(null)
        this.saveExpiresIn(0)
    }
}
