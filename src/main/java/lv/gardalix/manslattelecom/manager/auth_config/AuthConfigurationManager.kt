/*
 * Declares the auth contract: registering login-change callbacks, fetching an access token
 * asynchronously as a Single, and storing, reading or clearing tokens.
 */
package lv.gardalix.manslattelecom.manager.auth_config

import io.reactivex.Single
import lv.gardalix.manslattelecom.model.common.AuthToken

interface AuthConfigurationManager {

    fun addOnLoginChangedCallback(onLoginChangeCallback:OnLoginChangeCallback)

    fun getAccessToken():Single<String>

    fun saveAuthToken(token:AuthToken)

    fun deleteUserData()

    fun getStoredIdToken():String
}
