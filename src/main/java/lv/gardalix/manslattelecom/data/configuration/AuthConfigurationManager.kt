/*
 * Contract for auth token storage: registering login-change callbacks, a suspending access-token
 * fetch that returns a non-null token, nullable immediate token reads, and clearing user data.
 */
package lv.gardalix.manslattelecom.data.configuration

import lv.gardalix.manslattelecom.data.responses.user.AuthTokenResponse

interface AuthConfigurationManager {
    fun addOnLoginChangedCallback(onLoginChangeCallback: OnLoginChangeCallback)
    suspend fun getAccessToken(): String
    fun currentAccessToken(): String?
    fun getStoredIdToken(): String?
    fun deleteUserData()
    fun saveAuthToken(token: AuthTokenResponse?)
}
